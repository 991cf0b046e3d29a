/*
 * Packs a server's connection status into a fixed 12-byte buffer and unpacks it on the other side.
 * A DistributedServer writes its input port, maximum simultaneous connections and current
 * connection count as three ints; readers turn them into a TcpActiveMachine. The port slot doubles
 * as a closed-server flag.
 */
package com.dorvara.net.distributed;

import com.dorvara.types.typeConverter.FullConverter;

public class ConnectionUtil {
    public static final int INPUT_PORT_POS=0;
    public static final int SIMULT_CONNS_POS=4;
    public static final int CURRENT_CONNS_POS=8;
    /**
     * Three 4-byte ints at offsets 0, 4 and 8, so buffers must be at least 12 bytes long.
     */
    public static final int BUFF_SIZE=12;
    /**
     * Written into the port slot in place of a real port number.
     */
    public static final int CLOSED_SERVER=-1;
    /**
     * Only bytes 0 to 3 change; the two count slots keep whatever the buffer already held.
     */
    public static void setCloseServerData(byte[]buffer){
        FullConverter.toBytes(buffer, INPUT_PORT_POS, CLOSED_SERVER);
    }
    public static boolean isClosedServer(byte[]buffer){
        return FullConverter.toInt(buffer,INPUT_PORT_POS)==CLOSED_SERVER;
    }
    public static void  setNewBufferData(DistributedServer worker,byte[]buffer){
        FullConverter.toBytes(buffer,INPUT_PORT_POS,worker.getServSocket().getInputPort());
        FullConverter.toBytes(buffer,SIMULT_CONNS_POS,worker.getMaxSimultaneousConnections());
        FullConverter.toBytes(buffer,CURRENT_CONNS_POS,worker.getCurrentConnections());
    }
    /**
     * Refreshes just the count at offset 8, leaving port and maximum untouched.
     */
    public static void setCurrentBufferData(DistributedServer worker,byte[]buffer){
        FullConverter.toBytes(buffer,CURRENT_CONNS_POS,worker.getCurrentConnections());
    }
    public static void getCurrentBufferData(TcpActiveMachine machine,byte[]buffer){
        machine.setCurrentConnections(FullConverter.toInt(buffer,CURRENT_CONNS_POS));
    }
    /**
     * Builds a new machine from all three slots, while the overload below refills an existing one
     * from the same layout.
     */
    public static TcpActiveMachine getNewBufferData(byte[]buffer){
        int port=FullConverter.toInt(buffer,INPUT_PORT_POS);
        int simultConn=FullConverter.toInt(buffer,SIMULT_CONNS_POS);
        int currentConns=FullConverter.toInt(buffer,CURRENT_CONNS_POS);
        TcpActiveMachine activeMachine=new TcpActiveMachine(port);
        activeMachine.setCurrentConnections(currentConns);
        activeMachine.setMaxConnections(simultConn);
        return activeMachine;
    }
    public static void getNewBufferData(TcpActiveMachine activeMachine, byte[] buffer) {
        activeMachine.setInputPort(FullConverter.toInt(buffer, INPUT_PORT_POS));
        activeMachine.setCurrentConnections(FullConverter.toInt(buffer, CURRENT_CONNS_POS));
        activeMachine.setMaxConnections(FullConverter.toInt(buffer, SIMULT_CONNS_POS));
    }
}
