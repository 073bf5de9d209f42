/*
 * Runs ServiceDaoCodeGen for bean User in package com.shop with the real templates folder, writing
 * into a temporary root, and checks that the DAO interface, DAO implementation and service
 * implementation appear while an existing service interface keeps its content.
 */
package com.dalvarel.itest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvarel.itool.SystemUtil;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServiceDaoCodeGenTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String read(String path) {
		return SystemUtil.ReadFromFile(new File(folder.getRoot(), path).getPath());
	}

	@Test
	public void writesMissingSourcesAndKeepsExistingOne() {
		// Written before generation so the last assertion can show existing files are not
		// overwritten.
		SystemUtil.WriteIntoFile(new File(folder.getRoot(), "service/UserService.java").getPath(), "mine");

		new ServiceDaoCodeGen(folder.getRoot().getPath(), "src/main/resources/templates", "com.shop", "User").onTest(null);

		assertTrue(read("dao/UserDao.java").contains("package com.shop.dao;\n\npublic interface UserDao {"));
		assertTrue(read("dao/impl/MyUserDaoImpl.java").contains("public class MyUserDaoImpl implements UserDao {"));
		assertTrue(read("service/impl/MyUserServiceImpl.java").contains("import com.shop.service.UserService;"));
		assertEquals("mine", read("service/UserService.java"));
	}
}
