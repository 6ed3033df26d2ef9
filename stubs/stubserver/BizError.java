// Stand-in backend: a business failure an operation answers with (bizCode != 0 and its message).
package stubserver;

public class BizError extends RuntimeException {
    public final int code;
    /** What the failure hands back besides its message (the reply's resultData), or null. */
    public final Object data;

    public BizError(int code, String message) {
        this(code, message, null);
    }

    public BizError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    /** Code 1 with the given message: the common business failure. */
    public BizError(String message) {
        this(1, message);
    }
}
