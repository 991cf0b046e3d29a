/*
 * Writes or reads a big-endian four-byte int at an absolute offset, which must leave four bytes in
 * the array.
 */
package com.dorvara.types.typeConverter;

import java.nio.ByteBuffer;

public class FullConverter {
    public static void toBytes(byte[]buffer,int pos,int value){
        ByteBuffer.wrap(buffer).putInt(pos,value);
    }
    public static int toInt(byte[]buffer,int pos){
        return ByteBuffer.wrap(buffer).getInt(pos);
    }
}
