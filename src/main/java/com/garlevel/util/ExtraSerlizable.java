package com.garlevel.util;

import java.io.ByteArrayInputStream;

/**
 * An object with an id and extra information it writes and reads apart from its Serilizable
 * data.
 */
public interface ExtraSerlizable {

	int getID();

	byte[] serializeInfo();

	ByteArrayInputStream deserializeInfo(ByteArrayInputStream bais);
}
