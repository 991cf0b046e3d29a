/*
 * Binds a server socket, and getInputPort reports the port actually bound, so passing 0 yields the
 * one the system assigned.
 */
package com.dorvara.net.distributed;

import java.io.IOException;
import java.net.ServerSocket;

public class ServSocket extends ServerSocket {
    public ServSocket(int inputPort)throws IOException{
        super(inputPort);
    }
    public int getInputPort(){
        return getLocalPort();
    }
}
