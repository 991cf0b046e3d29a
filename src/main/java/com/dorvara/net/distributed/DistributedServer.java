/*
 * Wraps a listening server socket, keeps every socket it accepts, and reports how many of them are
 * still open.
 */
package com.dorvara.net.distributed;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class DistributedServer {
    private final ServSocket servSocket;
    private final int maxSimultaneousConnections;
    private final List<Socket>sockets=new ArrayList<>();
    public DistributedServer(int inputPort,int maxSimultaneousConnections)throws IOException{
        servSocket=new ServSocket(inputPort);
        this.maxSimultaneousConnections=maxSimultaneousConnections;
    }
    public Socket accept()throws IOException{
        Socket socket=servSocket.accept();
        sockets.add(socket);
        return socket;
    }
    public ServSocket getServSocket(){
        return servSocket;
    }
    public int getMaxSimultaneousConnections(){
        return maxSimultaneousConnections;
    }
    public int getCurrentConnections(){
        // Closed sockets are pruned only when this is called. isClosed becomes true only after a
        // local close, so a peer that disconnected still counts.
        sockets.removeIf(Socket::isClosed);
        return sockets.size();
    }
}
