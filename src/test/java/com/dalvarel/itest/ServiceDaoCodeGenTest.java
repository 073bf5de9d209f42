package com.dalvarel.itest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServiceDaoCodeGenTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(folder.getRoot(), path).toPath()), "UTF-8");
	}

	@Test
	public void writesMissingSourcesAndKeepsExistingOne() throws Exception {
		File service = new File(folder.getRoot(), "service/UserService.java");
		service.getParentFile().mkdirs();
		Files.write(service.toPath(), "mine".getBytes("UTF-8"));

		new ServiceDaoCodeGen(folder.getRoot().getPath(), "src/main/resources/templates", "com.shop", "User").onTest(null);

		assertTrue(read("dao/UserDao.java").contains("package com.shop.dao;\n\npublic interface UserDao {"));
		assertTrue(read("dao/impl/MyUserDaoImpl.java").contains("public class MyUserDaoImpl implements UserDao {"));
		assertTrue(read("service/impl/MyUserServiceImpl.java").contains("import com.shop.service.UserService;"));
		assertEquals("mine", read("service/UserService.java"));
	}
}
