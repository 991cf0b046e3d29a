/*
 * Encodes a server's connection state into a buffer with ConnectionUtil, decodes it, and checks
 * the close marker.
 */
package com.dorvara.net.distributed;

import static org.junit.Assert.*;
import java.net.Socket;
import org.junit.Test;

public class ConnectionUtilTest {
    @Test
    public void announceReportAndClose()throws Exception{
        // Port 0 lets the system pick a free port, and 3 is the limit the decoded machine must
        // echo.
        DistributedServer worker=new DistributedServer(0,3);
        int port=worker.getServSocket().getInputPort();
        byte[]buffer=new byte[ConnectionUtil.BUFF_SIZE];
        Socket client=new Socket("localhost",port);
        // The accepted socket is registered, so the encoded current count is 1.
        Socket accepted=worker.accept();
        ConnectionUtil.setNewBufferData(worker,buffer);
        TcpActiveMachine machine=ConnectionUtil.getNewBufferData(buffer);
        assertEquals(port,machine.inputPort);
        assertEquals(3,machine.maxConnections);
        assertEquals(1,machine.currentConnections);
        assertFalse(ConnectionUtil.isClosedServer(buffer));
        accepted.close();
        // After the local close, re-encoding prunes that socket, so the count read back is 0.
        ConnectionUtil.setCurrentBufferData(worker,buffer);
        ConnectionUtil.getCurrentBufferData(machine,buffer);
        assertEquals(0,machine.currentConnections);
        ConnectionUtil.setCloseServerData(buffer);
        assertTrue(ConnectionUtil.isClosedServer(buffer));
        // Once the close marker is set, decoding sets the input port to CLOSED_SERVER.
        ConnectionUtil.getNewBufferData(machine,buffer);
        assertEquals(ConnectionUtil.CLOSED_SERVER,machine.inputPort);
        client.close();
        worker.getServSocket().close();
    }
}
