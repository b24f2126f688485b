package com.garlevel.util;

import java.io.ByteArrayInputStream;

/**
 * An object that writes itself to bytes and reads itself back; getClassCode() tells the kind of
 * object. Serilize writes vectors of them.
 */
public interface Serilizable {

	int getClassCode();

	byte[] serialize();

	ByteArrayInputStream deserialize(ByteArrayInputStream bais) throws Exception;
}
