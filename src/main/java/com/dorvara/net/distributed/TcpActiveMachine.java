/*
 * Holds a machine's input port and its current and maximum connection counts. The counts default
 * to zero until set, and the fields are readable within the package.
 */
package com.dorvara.net.distributed;

public class TcpActiveMachine {
    int inputPort;
    int currentConnections;
    int maxConnections;
    public TcpActiveMachine(int inputPort){
        this.inputPort=inputPort;
    }
    public void setInputPort(int inputPort){
        this.inputPort=inputPort;
    }
    public void setCurrentConnections(int currentConnections){
        this.currentConnections=currentConnections;
    }
    public void setMaxConnections(int maxConnections){
        this.maxConnections=maxConnections;
    }
}
