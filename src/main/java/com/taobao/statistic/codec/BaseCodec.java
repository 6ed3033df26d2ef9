/*
 * Drives block-based byte encoding and decoding for subclasses that supply the alphabet and the
 * per-block transforms. encode and decode reset the shared fields and pass the whole input to
 * encodeBlock or decodeBlock. They then call it again with a negative length to flush the tail,
 * and copy the bytes between readPos and pos out of the buffer. Subclasses write at pos after
 * calling ensureCapacity, so an instance holds the state of one call at a time.
 */
package com.taobao.statistic.codec;

public abstract class BaseCodec {
	protected byte[] buffer;
	protected int pos;
	private int readPos;

	protected int modulus;

	protected final byte PAD_BYTE = '=';

	private final int encodedBlockSize;

	private final int unencodedBlockSize;

	protected final int lineLength;

	protected int linePos;

	private final int lineSeparatorSize;

	protected boolean eof;

	protected BaseCodec(int unencodedBlockSize, int encodedBlockSize,
			int lineLength, int lineSeparatorSize) {

		this.unencodedBlockSize = unencodedBlockSize;
		this.encodedBlockSize = encodedBlockSize;
		// The line length is rounded down to whole encoded blocks, so 75 with 4-byte blocks gives
		// 72. It becomes 0, meaning no line breaks, when either argument is not positive.
		this.lineLength = (lineLength > 0 && lineSeparatorSize > 0) ? (lineLength / encodedBlockSize)
				* encodedBlockSize
				: 0;
		this.lineSeparatorSize = lineSeparatorSize;
	}

	int available() {
		return buffer != null ? pos - readPos : 0;
	}

	protected int getDefaultBufferSize() {
		return 8192;
	}

	private void growBuffer() {
		if (buffer == null) {
			buffer = new byte[getDefaultBufferSize()];
			pos = 0;
			readPos = 0;
		} else {
			byte b[] = new byte[buffer.length * 2];
			System.arraycopy(buffer, 0, b, 0, buffer.length);
			buffer = b;
		}
	}

	protected void ensureCapacity(final int minCapacity) {
		// Growth happens once per call: the default size on first use, otherwise double the
		// current length.
		if (buffer == null || (buffer.length < pos + minCapacity)) {
			growBuffer();
		}
	}

	int readOutput(byte[] b, int offset, int len) {
		int read = 0;
		if (buffer != null) {
			read = Math.min(available(), len);
			System.arraycopy(buffer, readPos, b, offset, read);
			readPos += read;
			// Once everything written has been read, the buffer is dropped. A later read then
			// returns -1 if eof is set, and 0 otherwise.
			if (readPos >= pos) {
				buffer = null;
			}
		} else {
			read = eof ? -1 : 0;
		}
		return read;
	}

	private void reset() {
		buffer = null;
		pos = 0;
		readPos = 0;
		linePos = 0;
		modulus = 0;
		eof = false;
	}

	abstract void encodeBlock(byte[] in, int inPos, int inAvail);

	protected abstract boolean isInAlphabet(byte octect);

	abstract void decodeBlock(byte[] in, int inPos, int inAvail);

	public byte[] decode(byte[] pArray) {
		reset();
		if (pArray == null || pArray.length == 0) {
			return pArray;
		}
		decodeBlock(pArray, 0, pArray.length);
		// a negative length signals the end of input
		decodeBlock(pArray, 0, -1);

		byte[] result = new byte[pos];
		readOutput(result, 0, result.length);
		return result;
	}

	public byte[] encode(byte[] pArray) {
		reset();
		if (pArray == null || pArray.length == 0) {
			return pArray;
		}
		encodeBlock(pArray, 0, pArray.length);
		// a negative length signals the end of input
		encodeBlock(pArray, 0, -1);

		byte[] buf = new byte[pos - readPos];
		readOutput(buf, 0, buf.length);
		return buf;
	}

	protected boolean containsEncodeData(byte[] arrayOctect) {
		boolean tOtal = false;
		if (arrayOctect == null) {
			return tOtal;
		}

		for (byte b : arrayOctect) {
			if (PAD_BYTE == b || isInAlphabet(b)) {
				return true;
			}
		}
		return tOtal;

	}

	public long getEncodedLength(byte[] pArray) {

		// Rounds up to whole blocks, then adds one separator per started line. Example: 10 bytes
		// in 3-byte blocks that encode to 4 gives 4 blocks, or 16 bytes. With lineLength 76 and a
		// 2-byte separator, the single line adds 2, for 18.
		long len = ((pArray.length + unencodedBlockSize - 1) / unencodedBlockSize)
				* (long) encodedBlockSize;
		if (lineLength > 0) {
			len += ((len + lineLength - 1) / lineLength) * lineSeparatorSize;
		}
		return len;
	}
}
