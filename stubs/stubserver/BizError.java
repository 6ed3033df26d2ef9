// Stand-in backend: a business failure an operation answers with (bizCode != 0 and its message).
package stubserver;

public class BizError extends RuntimeException {
    public final int code;

    public BizError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** Code 1 with the given message: the common business failure. */
    public BizError(String message) {
        this(1, message);
    }
}
