// Stand-in for the Taobao statistics SDK's Base64 codec (not served): standard alphabet, no line breaks,
// written on the tree's BaseCodec buffering.
package com.taobao.statistic.codec;

public class Base642 extends BaseCodec {
    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    private static final int[] VALUES = new int[128];

    static {
        java.util.Arrays.fill(VALUES, -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            VALUES[ALPHABET[i]] = i;
        }
    }

    /** Bits of the block being built: up to 3 bytes when encoding, up to 4 sextets when decoding. */
    private int bitWork;

    public Base642() {
        super(3, 4, 0, 0);
    }

    public static String encodeToString(byte[] data) {
        return CodecUtils.newStringUtf8(new Base642().encode(data));
    }

    public static byte[] decodeBytes(byte[] data) {
        return new Base642().decode(data);
    }

    @Override
    void encodeBlock(byte[] in, int inPos, int inAvail) {
        if (eof) {
            return;
        }
        if (inAvail < 0) {
            eof = true;
            ensureCapacity(4);
            if (modulus == 1) {
                buffer[pos++] = ALPHABET[(bitWork >> 2) & 0x3f];
                buffer[pos++] = ALPHABET[(bitWork << 4) & 0x3f];
                buffer[pos++] = PAD_BYTE;
                buffer[pos++] = PAD_BYTE;
            } else if (modulus == 2) {
                buffer[pos++] = ALPHABET[(bitWork >> 10) & 0x3f];
                buffer[pos++] = ALPHABET[(bitWork >> 4) & 0x3f];
                buffer[pos++] = ALPHABET[(bitWork << 2) & 0x3f];
                buffer[pos++] = PAD_BYTE;
            }
            return;
        }
        for (int i = 0; i < inAvail; i++) {
            ensureCapacity(4);
            modulus = (modulus + 1) % 3;
            bitWork = (bitWork << 8) + (in[inPos++] & 0xff);
            if (modulus == 0) {
                buffer[pos++] = ALPHABET[(bitWork >> 18) & 0x3f];
                buffer[pos++] = ALPHABET[(bitWork >> 12) & 0x3f];
                buffer[pos++] = ALPHABET[(bitWork >> 6) & 0x3f];
                buffer[pos++] = ALPHABET[bitWork & 0x3f];
            }
        }
    }

    @Override
    void decodeBlock(byte[] in, int inPos, int inAvail) {
        if (eof) {
            return;
        }
        if (inAvail < 0) {
            eof = true;
        }
        for (int i = 0; i < inAvail; i++) {
            ensureCapacity(3);
            byte b = in[inPos++];
            if (b == PAD_BYTE) {
                eof = true;
                break;
            }
            if (!isInAlphabet(b)) {
                continue;
            }
            modulus = (modulus + 1) % 4;
            bitWork = (bitWork << 6) + VALUES[b];
            if (modulus == 0) {
                buffer[pos++] = (byte) (bitWork >> 16);
                buffer[pos++] = (byte) (bitWork >> 8);
                buffer[pos++] = (byte) bitWork;
            }
        }
        if (eof && modulus > 1) {
            ensureCapacity(3);
            if (modulus == 2) {
                buffer[pos++] = (byte) (bitWork >> 4);
            } else {
                buffer[pos++] = (byte) (bitWork >> 10);
                buffer[pos++] = (byte) (bitWork >> 2);
            }
        }
    }

    @Override
    protected boolean isInAlphabet(byte octet) {
        return octet >= 0 && VALUES[octet] != -1;
    }
}
