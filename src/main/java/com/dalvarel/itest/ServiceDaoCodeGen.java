/*
 * Generates DAO, DAO implementation, service and service implementation source files for one class
 * from four templates. The constructor computes the target paths into static fields, so each new
 * instance replaces the settings of the one before. onTest then reads the templates, substitutes
 * the package and class name, and writes each file that does not yet exist. It ends by logging an
 * import and an @Resource field for the generated service.
 */
package com.dalvarel.itest;

import com.dalvarel.IProtocol.utils.ITestable;
import com.dalvarel.itool.SystemUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceDaoCodeGen implements ITestable {

	protected static final Logger logger = LoggerFactory.getLogger(ServiceDaoCodeGen.class);
	/**
	 * All configuration is static and shared by every instance.
	 */
	private static String srcDirBase;
	private static String templateSrcDirBase;
	private static String srcPackage;
	private static String simpleClassName;

	private static String daoFileAbsPath;
	private static String daoImplFileAbsPath;
	private static String serviceFileAbsPath;
	private static String serviceImplFileAbsPath;

	private static String daoDirBase;
	private static String serviceDirBase;

	public ServiceDaoCodeGen(String srcDir, String templateSrcDir, String srcPackage, String simpleClassName) {
		// srcDir must be non-null; the paths below add a second separator, e.g. srcDir /src and
		// class Foo give /src//dao/FooDao.java.
		if (!srcDir.endsWith(File.separator)) {
			srcDir += File.separator;
		}
		srcDirBase = srcDir;
		// A null template directory keeps the value from an earlier construction; onTest needs one
		// to have been set.
		if (templateSrcDir != null) {
			templateSrcDirBase = templateSrcDir;
		}
		ServiceDaoCodeGen.srcPackage = srcPackage;
		ServiceDaoCodeGen.simpleClassName = simpleClassName;

		daoFileAbsPath = srcDirBase + File.separator + "dao" + File.separator + simpleClassName + "Dao.java";
		// Implementation classes get a My prefix, e.g. dao/impl/MyFooDaoImpl.java.
		daoImplFileAbsPath = srcDirBase + File.separator + "dao" + File.separator + "impl" + File.separator + "My" + simpleClassName
				+ "DaoImpl.java";
		serviceFileAbsPath = srcDirBase + File.separator + "service" + File.separator + simpleClassName + "Service.java";
		serviceImplFileAbsPath = srcDirBase + File.separator + "service" + File.separator + "impl" + File.separator + "My" + simpleClassName
				+ "ServiceImpl.java";

		daoDirBase = srcDirBase + File.separator + "dao";
		serviceDirBase = srcDirBase + File.separator + "service";

	}

	/*
	 * @see com.dalvarel.IProtocol.utils.ITestable#onTest(java.lang.Object)
	 */
	@Override
	public void onTest(Object object) {

		// The argument is not used; all input comes from the static fields set by the constructor.
		logger.debug("daoFileAbsPath:" + daoFileAbsPath);
		logger.debug("daoImplFileAbsPath:" + daoImplFileAbsPath);
		logger.debug("serviceFileAbsPath:" + serviceFileAbsPath);
		logger.debug("serviceImplFileAbsPath:" + serviceImplFileAbsPath);

		// Adding the trailing separator here lets a template directory given without one still
		// resolve Dao.tpl inside it.
		if (!templateSrcDirBase.endsWith(File.separator)) {
			templateSrcDirBase += File.separator;
		}
		String daoCodeTemplate = SystemUtil.ReadFromFile(templateSrcDirBase + "Dao.tpl");
		String daoImplCodeTemplate = SystemUtil.ReadFromFile(templateSrcDirBase + "DaoImpl.tpl");
		String serviceCodeTemplate = SystemUtil.ReadFromFile(templateSrcDirBase + "Service.tpl");
		String serviceImplCodeTemplate = SystemUtil.ReadFromFile(templateSrcDirBase + "ServiceImpl.tpl");

		daoCodeTemplate = daoCodeTemplate.replace("{srcPackage}", srcPackage);
		daoCodeTemplate = daoCodeTemplate.replace("{simpleClassName}", simpleClassName);
		// All four templates are read and filled even when their targets exist; only the write is
		// skipped, so existing files are never overwritten.
		if (!new File(daoFileAbsPath).exists()) {
			SystemUtil.WriteIntoFile(daoFileAbsPath, daoCodeTemplate);
		}

		daoImplCodeTemplate = daoImplCodeTemplate.replace("{srcPackage}", srcPackage);
		daoImplCodeTemplate = daoImplCodeTemplate.replace("{simpleClassName}", simpleClassName);
		if (!new File(daoImplFileAbsPath).exists()) {
			SystemUtil.WriteIntoFile(daoImplFileAbsPath, daoImplCodeTemplate);
		}

		serviceCodeTemplate = serviceCodeTemplate.replace("{srcPackage}", srcPackage);
		serviceCodeTemplate = serviceCodeTemplate.replace("{simpleClassName}", simpleClassName);
		if (!new File(serviceFileAbsPath).exists()) {
			SystemUtil.WriteIntoFile(serviceFileAbsPath, serviceCodeTemplate);
		}

		serviceImplCodeTemplate = serviceImplCodeTemplate.replace("{srcPackage}", srcPackage);
		serviceImplCodeTemplate = serviceImplCodeTemplate.replace("{simpleClassName}", simpleClassName);
		if (!new File(serviceImplFileAbsPath).exists()) {
			SystemUtil.WriteIntoFile(serviceImplFileAbsPath, serviceImplCodeTemplate);
		}
		logger.debug("*******************************************");
		logger.debug("  ");
		// Logs a snippet for a consumer: for Foo in com.x, import com.x.service.FooService; and
		// protected FooService myFooService;.
		logger.debug("      import " + srcPackage + ".service." + simpleClassName + "Service;");
		logger.debug("      @Resource");
		logger.debug("      protected " + simpleClassName + "Service my" + simpleClassName + "Service;");
		logger.debug("  ");
		logger.debug("*******************************************");
	}
}
