package demo;

import com.dalvarel.itest.CodeBuilder;
import com.dalvarel.itest.ServiceDaoCodeGen;

/**
 * Plays the caller of both generators: java demo.Main OUTPUT_FOLDER, run from the project's root.
 */
public class Main {
	public static void main(String[] args) {
		String out = args[0];
		CodeBuilder.GeneratePkgCode(out + "/", "demo", "src/main/resources/templates/TemplateAction.tmp");
		new ServiceDaoCodeGen(out, "src/main/resources/templates", "demo", "Book").onTest(null);
	}
}
