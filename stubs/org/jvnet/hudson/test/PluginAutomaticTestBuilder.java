// Stand-in for the plugin test harness, which Maven Central lacks: only its static Jelly checks.
package org.jvnet.hudson.test;

import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Adds one test per .jelly file under outputDirectory that parses it as XML and, when requirePI is
 * "true", requires the escape-by-default instruction.
 */
public class PluginAutomaticTestBuilder {
    public static TestSuite build(Map<String, ?> params) throws Exception {
        TestSuite suite = new TestSuite();
        Path dir = Paths.get((String) params.get("outputDirectory"));
        if (!Files.isDirectory(dir)) return suite;
        boolean requirePI = "true".equals(params.get("requirePI"));
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(f -> f.toString().endsWith(".jelly")).sorted().forEach(f ->
                suite.addTest(new TestCase(dir.relativize(f).toString()) {
                    protected void runTest() throws Exception {
                        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
                        if (requirePI && !new String(Files.readAllBytes(f), "UTF-8")
                                .contains("<?jelly escape-by-default='true'?>"))
                            fail(f + " lacks <?jelly escape-by-default='true'?>");
                    }
                }));
        }
        return suite;
    }
}
