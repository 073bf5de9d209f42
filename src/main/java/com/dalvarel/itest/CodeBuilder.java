/*
 * Generates one controller source file from a template for each bean class that carries
 * MyActionURI. GeneratePkgCode stores the source base, package and template path in static fields.
 * It then scans the package's beans subpackage and passes each annotated class, with the
 * annotation's five action strings, to GenerateWebActionCode, which fills the template and writes
 * the file.
 */
package com.dalvarel.itest;

import com.dalvarel.itool.SystemUtil;
import com.dalvarel.itool.WebAppModule.annotation.MyActionURI;

import java.io.File;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeBuilder {
	private static final Logger log = LoggerFactory.getLogger(CodeBuilder.class);
	/**
	 * Shared static state read by GenerateWebActionCode; each GeneratePkgCode call replaces the
	 * previous values.
	 */
	private static String webSourceCodeBase;
	private static String appPackageName;
	private static String tmpFilePath;

	public static void GeneratePkgCode(String sourceCodeBase, String packageName, String tmpFile) {
		webSourceCodeBase = sourceCodeBase;
		appPackageName = packageName;
		tmpFilePath = tmpFile;
		// Only the beans subpackage is scanned, e.g. package com.x yields com.x.beans.
		Set<Class<?>> set = SystemUtil.getClasses(appPackageName + ".beans");
		for (Class clz : set) {
			if (clz == null || !clz.isAnnotationPresent(MyActionURI.class)) {
				continue;
			}
			MyActionURI mauri = (MyActionURI) clz.getAnnotation(MyActionURI.class);
			if (mauri == null) {
				continue;
			}
			log.debug(clz.getName());
			GenerateWebActionCode(webSourceCodeBase, clz, mauri.actionAddUpdate(), mauri.actionLoadById(), mauri.actionLoadByList(),
					mauri.actionDelById(), mauri.actionDelByList());
		}

	}

	private static void GenerateWebActionCode(String webSourceCodeBase, Class clz, String ActionAddUpdate, String ActionLoadById,
			String ActionLoadByList, String ActionDelById, String ActionDelByList) {
		if (!(webSourceCodeBase != null && !webSourceCodeBase.isEmpty() && clz != null)) {
			return;
		}
		// The base is joined without a separator, so it must end with one: base /src/ and class
		// Foo give /src/action/autocode/Foo/FooController.java.
		String actionCodeBase = webSourceCodeBase + "action" + File.separator;

		String className = clz.getSimpleName();
		String actionClassFileName = className + "Controller.java";

		File classDir = new File(actionCodeBase + "autocode" + File.separator + className);
		// mkdir creates only the last directory, so action/autocode must already exist.
		if (!classDir.exists()) {
			classDir.mkdir();
		}
		String actionClassFileFullPath = actionCodeBase + "autocode" + File.separator + className + File.separator
				+ actionClassFileName;
		File destination = new File(actionClassFileFullPath);
		// An existing controller is never overwritten, so reruns keep earlier output.
		if (destination.exists()) {
			return;
		}
		File f_tmp = new File(tmpFilePath);
		if (!f_tmp.exists()) {
			log.error("the template file:" + tmpFilePath + "TemplateAction.tmp,is null,give up!");
			return;
		}
		String fcontent = SystemUtil.ReadFromFile(f_tmp.getAbsolutePath(), null);
		// Every occurrence of each placeholder is replaced by the package, the simple class name
		// or the matching annotation value.
		fcontent = fcontent.replace("{packageName}", appPackageName);
		fcontent = fcontent.replace("{ClassName}", className);
		fcontent = fcontent.replace("{ControllerAddUpdate}", ActionAddUpdate);
		fcontent = fcontent.replace("{ControllerLoadById}", ActionLoadById);
		fcontent = fcontent.replace("{ControllerLoadByList}", ActionLoadByList);
		fcontent = fcontent.replace("{ControllerDelById}", ActionDelById);
		fcontent = fcontent.replace("{ControllerDelByList}", ActionDelByList);

		SystemUtil.WriteIntoFile(actionClassFileFullPath, fcontent, null);

		return;
	}

}
