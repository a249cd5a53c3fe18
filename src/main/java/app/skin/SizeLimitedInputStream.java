/*
 * Wraps an input stream, counts every byte read or skipped in bytesRead, and throws
 * IllegalStateException once the running total exceeds 12582912. A total of exactly 12582912 is
 * still accepted.
 */
package app.skin;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SizeLimitedInputStream extends FilterInputStream{
	public long bytesRead;

	public final int read() throws IOException {
		int str = super.read();
		// The -1 end-of-stream result is not counted.
		if(str>=0) {
			long i  = this.bytesRead;
			
			this.bytesRead = i+1;
			if(i+1>12582912L) {
				throw new IllegalStateException("皮肤包过大");
			}
		}
		return str;
	}

	public int read(byte[] buffer, int offset, int length) throws IOException {
		A2.m_2.e(buffer, "buffer");
		int str = super.read(buffer, offset, length);
		// Zero and -1 returns add nothing. For example, a 20-byte read at 12582900 reaches
		// 12582920 and throws, and those bytes have already been copied into buffer.
		if (str>0){
			long num  = this.bytesRead;
			this.bytesRead = num + str;
			if(this.bytesRead>12582912L) {
				throw new IllegalStateException("皮肤包过大");
			}
		}
		return str;

	}

	public SizeLimitedInputStream(InputStream source){
		super(source);
		A2.m_2.e(source, "source");
	}

	public final long skip(long n) throws IOException{
		long src = super.skip(n);
		
		this.bytesRead = src + bytesRead;
		if(this.bytesRead>12582912L) {
			throw new IllegalStateException("皮肤包过大");
		}
		return src;
	}

}
