package com.dalvarel.IProtocol.utils;

/**
 * Something that can be run once on an object, as ServiceDaoCodeGen runs its generation.
 */
public interface ITestable {
	void onTest(Object object);
}
