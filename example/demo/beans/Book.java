/*
 * Demo bean whose five MyActionURI paths are meant for its generated controller.
 */
package demo.beans;

import com.dalvarel.itool.WebAppModule.annotation.MyActionURI;

@MyActionURI(actionAddUpdate = "/book/save", actionLoadById = "/book/get", actionLoadByList = "/book/list",
		actionDelById = "/book/del", actionDelByList = "/book/delList")
public class Book {
}
