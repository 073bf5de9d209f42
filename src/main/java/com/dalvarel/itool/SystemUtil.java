package com.dalvarel.itool;

import com.google.common.reflect.ClassPath;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class path scanning and whole-file text reading and writing for the code generators.
 */
public class SystemUtil {
	private static final Logger log = LoggerFactory.getLogger(SystemUtil.class);

	/**
	 * The top-level classes of one package, from folders and jars on the context class path.
	 */
	public static Set<Class<?>> getClasses(String packageName) {
		Set<Class<?>> classes = new HashSet<Class<?>>();
		try {
			ClassPath classPath = ClassPath.from(Thread.currentThread().getContextClassLoader());
			for (ClassPath.ClassInfo info : classPath.getTopLevelClasses(packageName)) {
				classes.add(info.load());
			}
		} catch (IOException e) {
			log.error("cannot scan the package:" + packageName, e);
		}
		return classes;
	}

	public static String ReadFromFile(String fileName) {
		return ReadFromFile(fileName, null);
	}

	/**
	 * The whole file as text, or null when it cannot be read. A null encoding means UTF-8.
	 */
	public static String ReadFromFile(String fileName, String encoding) {
		try {
			return new String(Files.readAllBytes(new File(fileName).toPath()), encoding == null ? "UTF-8" : encoding);
		} catch (IOException e) {
			log.error("cannot read the file:" + fileName, e);
			return null;
		}
	}

	public static void WriteIntoFile(String fileName, String content) {
		WriteIntoFile(fileName, content, null);
	}

	/**
	 * Replaces the file's content with the text, creating missing parent folders. A null encoding
	 * means UTF-8.
	 */
	public static void WriteIntoFile(String fileName, String content, String encoding) {
		File file = new File(fileName);
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			Files.write(file.toPath(), content.getBytes(encoding == null ? "UTF-8" : encoding));
		} catch (IOException e) {
			log.error("cannot write the file:" + fileName, e);
		}
	}
}
