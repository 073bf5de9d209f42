/*
 * Runs CodeBuilder.GeneratePkgCode on this test package into a temporary folder and checks the
 * output: a controller for the annotated User only, an existing controller left unchanged, and
 * nothing written when the template file is missing.
 */
package com.dalvarel.itest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvarel.itool.SystemUtil;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodeBuilderTest {
	private static final String TEMPLATE = "src/main/resources/templates/TemplateAction.tmp";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesControllerForAnnotatedBeanOnly() {
		String base = folder.getRoot() + File.separator;
		CodeBuilder.GeneratePkgCode(base, "com.dalvarel.itest", TEMPLATE);

		String code = SystemUtil.ReadFromFile(base + "action/autocode/User/UserController.java");
		assertTrue(code.startsWith("package com.dalvarel.itest.action.autocode.User;"));
		assertTrue(code.contains("\"/user/delList\""));
		// Address carries no MyActionURI, so no folder should appear for it.
		assertFalse(new File(base + "action/autocode/Address").exists());
	}

	@Test
	public void keepsExistingControllerAndSkipsMissingTemplate() {
		String base = folder.getRoot() + File.separator;
		File controller = new File(base + "action/autocode/User/UserController.java");
		// The hand-written file must survive the later generation untouched.
		SystemUtil.WriteIntoFile(controller.getPath(), "mine");
		CodeBuilder.GeneratePkgCode(base, "com.dalvarel.itest", TEMPLATE);
		assertEquals("mine", SystemUtil.ReadFromFile(controller.getPath()));

		controller.delete();
		// Deleting first makes this run observable: any write would recreate the file.
		CodeBuilder.GeneratePkgCode(base, "com.dalvarel.itest", base + "missing.tmp");
		assertFalse(controller.exists());
	}
}
