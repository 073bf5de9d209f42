package com.dalvarel.itest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodeBuilderTest {
	private static final String TEMPLATE = "src/main/resources/templates/TemplateAction.tmp";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesControllerForAnnotatedBeanOnly() throws Exception {
		String base = folder.getRoot() + File.separator;
		CodeBuilder.GeneratePkgCode(base, "com.dalvarel.itest", TEMPLATE);

		String code = new String(Files.readAllBytes(new File(base + "action/autocode/User/UserController.java").toPath()), "UTF-8");
		assertTrue(code.startsWith("package com.dalvarel.itest.action.autocode.User;"));
		assertTrue(code.contains("\"/user/delList\""));
		assertFalse(new File(base + "action/autocode/Address").exists());
	}

	@Test
	public void keepsExistingControllerAndSkipsMissingTemplate() throws Exception {
		String base = folder.getRoot() + File.separator;
		File controller = new File(base + "action/autocode/User/UserController.java");
		controller.getParentFile().mkdirs();
		Files.write(controller.toPath(), "mine".getBytes("UTF-8"));
		CodeBuilder.GeneratePkgCode(base, "com.dalvarel.itest", TEMPLATE);
		assertEquals("mine", new String(Files.readAllBytes(controller.toPath()), "UTF-8"));

		controller.delete();
		CodeBuilder.GeneratePkgCode(base, "com.dalvarel.itest", base + "missing.tmp");
		assertFalse(controller.exists());
	}
}
