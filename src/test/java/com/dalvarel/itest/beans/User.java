/*
 * Annotated test bean; CodeBuilderTest expects its delList path inside the generated
 * UserController.
 */
package com.dalvarel.itest.beans;

import com.dalvarel.itool.WebAppModule.annotation.MyActionURI;

@MyActionURI(actionAddUpdate = "/user/save", actionLoadById = "/user/get", actionLoadByList = "/user/list",
		actionDelById = "/user/del", actionDelByList = "/user/delList")
public class User {
}
