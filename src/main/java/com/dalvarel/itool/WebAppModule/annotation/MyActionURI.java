package com.dalvarel.itool.WebAppModule.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The five action URIs of a bean, filled into its generated controller by CodeBuilder.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MyActionURI {
	String actionAddUpdate();

	String actionLoadById();

	String actionLoadByList();

	String actionDelById();

	String actionDelByList();
}
