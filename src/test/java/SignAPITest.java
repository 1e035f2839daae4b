/*
 * Most tests write their own api.properties into a temporary folder through init, send through
 * SignAPI to a PlatformServerStub on a local port, and check the reply or an error code: 810002
 * when settings cannot be loaded, 810016 when sending without a successful init, 810007 when a
 * server accepts but never answers, 810008 when no socket can be used. The stub replies with the
 * request's TxID, ResponseCode 0 for a known TxID, and the request Body echoed back.
 * APIConfig.isInitFlag is cleared before and after each test so one test's initialisation does not
 * carry into the next.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import client.ClientSocket;
import config.APIConfig;
import config.SystemEnvironment;
import constant.APIToolKitException;
import request.Tx1004Request;
import request.Tx9999Request;
import service.SignAPI;

/**
 * 经 SignAPI 向平台服务端替身发送请求
 */
public class SignAPITest {

    @TempDir
    Path folder;

    /**
     * Replaced in failedPooledSocketIsClosedAndReconnects, so stopStub closes whichever server is
     * current.
     */
    private ServerSocket stub;

    @BeforeEach
    public void startStub() throws Exception {
        APIConfig.isInitFlag = false;
        stub = PlatformServerStub.start(0);
    }

    @AfterEach
    public void stopStub() throws Exception {
        APIConfig.isInitFlag = false;
        stub.close();
    }

    /**
     * Binds port 0 to learn a free port, then closes it when the try ends, so the number returned
     * has no listener and a connect to it is normally refused.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket serverSocket = new ServerSocket(0)) {
            return serverSocket.getLocalPort();
        }
    }

    private void init(String serverList, boolean longSocket) throws Exception {
        // Paths.get with a relative path resolves against the working directory, so these tests
        // need the project root as the current directory.
        Files.copy(Paths.get("APIConfig", "logback-api.xml"), folder.resolve("logback-api.xml"));
        // Short 300 ms timeouts keep the failure tests quick; maxRetryTimes and retryInterval give
        // the 40 ms lower bound in noServerGives810008AfterReconnects, and socketPoolSize=2 is the
        // two sockets longConnectionsArePooled can borrow.
        Files.write(folder.resolve("api.properties"), ("serverList=" + serverList + "\nread.timeout=300\n"
                        + "conn.timeout=300\nretryInterval=20\nmaxRetryTimes=2\nskipLast=true\n"
                        + "isLongSocket=" + longSocket + "\nsocketPoolSize=2\n").getBytes("UTF-8"));
        SignAPI.initAPI(folder.toString());
    }

    private static void assertAnswered(String txId, String reply) {
        // Checks only the start of the reply, so callers assert the Body separately; the reply is
        // passed as the failure message.
        assertTrue(reply.startsWith("<Response><Head><TxID>" + txId + "</TxID><ResponseCode>0</ResponseCode>"), reply);
    }

    @Test
    public void defaultFolderIsLoaded() throws Exception {
        SignAPI.initAPI("");
        assertEquals(1, APIConfig.serverInfos.size());
        assertEquals(9000, APIConfig.serverInfos.get(0).getServerPort());
        assertEquals(10000, APIConfig.serverInfos.get(0).getReadTimeOut());
        assertFalse(APIConfig.isSocketTypeLong);
    }

    @Test
    public void shortConnectionSendsAndReturnsTheReply() throws Exception {
        init("127.0.0.1:" + stub.getLocalPort(), false);
        Tx1004Request tx = new Tx1004Request();
        tx.setUserId("u1");
        tx.setSealId("s1");
        String reply = SignAPI.sendMessageAndGetResult(tx);
        assertAnswered("1004", reply);
        // Because the Body is echoed, the end of the reply shows the request carried userID and
        // then sealId, in that order.
        assertTrue(reply.endsWith("<Body><userID>u1</userID><sealId>s1</sealId></Body></Response>"), reply);
        assertNull(SignAPI.sendMessageAndGetResult(null));
    }

    @Test
    public void missingSettingsGive810002ThenSendGives810016() {
        // The temporary folder is still empty here, so no settings can be loaded.
        APIToolKitException initError = assertThrows(APIToolKitException.class, () -> SignAPI.initAPI(folder.toString()));
        assertEquals("810002", initError.getErrCode());
        APIToolKitException sendError = assertThrows(APIToolKitException.class,
                        () -> SignAPI.sendMessageAndGetResult(new Tx9999Request()));
        assertEquals("810016", sendError.getErrCode());
    }

    @Test
    public void noServerGives810008AfterReconnects() throws Exception {
        init("127.0.0.1:" + closedPort(), false);
        long start = System.currentTimeMillis();
        APIToolKitException error = assertThrows(APIToolKitException.class,
                        () -> SignAPI.sendMessageAndGetResult(new Tx9999Request()));
        assertEquals("810008", error.getErrCode());
        // maxRetryTimes=2 reconnects, retryInterval=20 ms apart
        assertTrue(System.currentTimeMillis() - start >= 40);
    }

    @Test
    public void silentServerGives810007() throws Exception {
        // Backlog 50 lets the OS complete connects although accept is never called, so the
        // connection succeeds but no reply comes before the 300 ms read timeout: 810007, not
        // 810008.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            init("127.0.0.1:" + silent.getLocalPort(), false);
            APIToolKitException error = assertThrows(APIToolKitException.class,
                            () -> SignAPI.sendMessageAndGetResult(new Tx9999Request()));
            assertEquals("810007", error.getErrCode());
        }
    }

    @Test
    public void longConnectionsArePooled() throws Exception {
        init("127.0.0.1:" + stub.getLocalPort(), true);
        // Four sends through a pool of two show sockets being reused; afterwards exactly two can
        // be taken, and a third take gives null.
        for (int i = 0; i < 4; i++) {
            assertAnswered("9999", SignAPI.sendMessageAndGetResult(new Tx9999Request()));
        }
        // both pooled sockets stay open and are handed back to the pool
        ClientSocket first = (ClientSocket) SystemEnvironment.socketPool.getInstanceIfFree();
        ClientSocket second = (ClientSocket) SystemEnvironment.socketPool.getInstanceIfFree();
        assertTrue(first.getSocketConnected() && second.getSocketConnected());
        assertNull(SystemEnvironment.socketPool.getInstanceIfFree());
        // with every pooled socket borrowed, the retries run out into 810008
        assertEquals("810008", assertThrows(APIToolKitException.class,
                        () -> SignAPI.sendMessageAndGetResult(new Tx9999Request())).getErrCode());
        SystemEnvironment.socketPool.freeInstance(first);
        SystemEnvironment.socketPool.freeInstance(second);
    }

    @Test
    public void failedPooledSocketIsClosedAndReconnects() throws Exception {
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        int port = silent.getLocalPort();
        init("127.0.0.1:" + port, true);
        assertEquals("810007", assertThrows(APIToolKitException.class,
                        () -> SignAPI.sendMessageAndGetResult(new Tx9999Request())).getErrCode());
        // the pool hands back the socket freed last: the one that failed, closed
        ClientSocket pooled = (ClientSocket) SystemEnvironment.socketPool.getInstanceIfFree();
        assertFalse(pooled.getSocketConnected());
        SystemEnvironment.socketPool.freeInstance(pooled);

        silent.close();
        stub.close();
        // Reopening on the same port makes the configured server reachable again; the next send
        // must replace the closed pooled socket with a new connection to get this answer.
        stub = PlatformServerStub.start(port);
        assertAnswered("9999", SignAPI.sendMessageAndGetResult(new Tx9999Request()));
    }

    @Test
    public void severalServersSkipTheOneThatFailed() throws Exception {
        String live = "127.0.0.1:" + stub.getLocalPort();
        // The live address is listed twice but serverInfos holds two entries, so a repeated
        // address is expected to be counted once.
        init("127.0.0.1:" + closedPort() + ";" + live + ";" + live, false);
        assertEquals(2, APIConfig.serverInfos.size());
        // Ten sends in a row, with the refused address listed first, must all be answered, so the
        // failing server is passed over every time.
        for (int i = 0; i < 10; i++) {
            assertAnswered("9999", SignAPI.sendMessageAndGetResult(new Tx9999Request()));
        }
    }

}
