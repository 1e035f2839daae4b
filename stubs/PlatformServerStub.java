/**
 * 签章平台服务端的替身（stand-in），不是平台本身：平台服务端在此无法获得。
 * 监听 127.0.0.1，每个连接一个线程，读取 IOUtil 的报文帧（4字节大端长度 + UTF-8 字节），
 * 每帧应答一帧：TxID 取自请求，Body 原样返回请求的 Body，已知交易码应答 0，其他应答 1。
 * 启动：java stubs/PlatformServerStub.java [port]（默认 9000）
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class PlatformServerStub {

    // 请求类发送的交易码
    private static final List<String> TX_IDS = Arrays.asList("1002", "1003", "1004", "1005", "1006",
                    "1010", "1011", "1019", "1020", "2002", "2003", "2004", "2005", "8001", "9999");

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        ServerSocket serverSocket = start(port);
        System.out.println("PlatformServerStub listening on 127.0.0.1:" + serverSocket.getLocalPort());
        // 服务线程为守护线程，主线程在此一直等待
        Thread.currentThread().join();
    }

    /**
     * 在指定端口启动（0为任意空闲端口），关闭返回的ServerSocket即停止接收连接
     */
    public static ServerSocket start(int port) throws IOException {
        ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptThread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread connectionThread = new Thread(() -> serve(socket));
                    connectionThread.setDaemon(true);
                    connectionThread.start();
                } catch (IOException e) {
                    // 关闭后退出
                }
            }
        });
        acceptThread.setDaemon(true);
        acceptThread.start();
        return serverSocket;
    }

    /**
     * 应答客户端发来的每一帧，直到客户端关闭连接
     */
    private static void serve(Socket socket) {
        try (Socket client = socket) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            while (true) {
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                byte[] reply = answer(new String(frame, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                out.writeInt(reply.length);
                out.write(reply);
                out.flush();
            }
        } catch (IOException e) {
            // 连接结束
        }
    }

    /**
     * 生成应答报文
     */
    private static String answer(String request) {
        String txId = between(request, "<TxID>", "</TxID>");
        boolean known = TX_IDS.contains(txId);
        return "<Response><Head><TxID>" + txId + "</TxID>"
                        + "<ResponseCode>" + (known ? "0" : "1") + "</ResponseCode>"
                        + "<ResponseDesc>" + (known ? "success" : "unknown TxID") + "</ResponseDesc></Head>"
                        + "<Body>" + between(request, "<Body>", "</Body>") + "</Body></Response>";
    }

    /**
     * 取两个标签之间的文本，缺少标签时为空串
     */
    private static String between(String text, String startTag, String endTag) {
        int start = text.indexOf(startTag);
        int end = text.lastIndexOf(endTag);
        if (start < 0 || end < start + startTag.length()) {
            return "";
        }
        return text.substring(start + startTag.length(), end);
    }

}
