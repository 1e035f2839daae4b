/*
 * Gives the client its transport: createSocket opens a connection, then sendLengthValue writes one
 * request frame and readLengthValue reads one reply frame over that socket's streams.
 */
package util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Socket读写工具。报文帧为4字节大端长度加报文字节
 * 
 */
public class IOUtil {

	/**
	 * 创建并连接socket，连接受connectTimeout限制，读取受readTimeout限制
	 * 
	 * @param ip
	 * @param port
	 * @param connectTimeout
	 * @param readTimeout
	 * @return
	 * @throws IOException
	 */
	public static Socket createSocket(String ip, int port, int connectTimeout, int readTimeout)
			throws IOException {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(ip, port), connectTimeout);
			// With this set, a read from a silent server throws SocketTimeoutException instead of
			// blocking; 0 would wait without limit.
			socket.setSoTimeout(readTimeout);
		} catch (IOException e) {
			socket.close();
			throw e;
		}
		return socket;
	}

	/**
	 * 写出一帧：长度，再写内容
	 * 
	 * @param outputStream
	 * @param value
	 * @throws IOException
	 */
	public static void sendLengthValue(OutputStream outputStream, byte[] value) throws IOException {
		DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
		// writeInt is big-endian, so a 300-byte value goes out after the bytes 00 00 01 2C.
		dataOutputStream.writeInt(value.length);
		dataOutputStream.write(value);
		dataOutputStream.flush();
	}

	/**
	 * 读取完整的一帧，帧内遇到流结束时抛出IOException
	 * 
	 * @param inputStream
	 * @return
	 * @throws IOException
	 */
	public static byte[] readLengthValue(InputStream inputStream) throws IOException {
		DataInputStream dataInputStream = new DataInputStream(inputStream);
		byte[] value = new byte[dataInputStream.readInt()];
		// readFully blocks until the whole body has arrived, so a frame that arrives in pieces is
		// reassembled.
		dataInputStream.readFully(value);
		return value;
	}

}
