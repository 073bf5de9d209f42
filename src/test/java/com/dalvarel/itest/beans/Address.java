/*
 * Bean without MyActionURI, so CodeBuilderTest expects no controller for it.
 */
package com.dalvarel.itest.beans;

public class Address {
}
