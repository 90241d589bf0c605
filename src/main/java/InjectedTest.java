/*
 * Builds a JUnit 3 test suite by passing the plugin project's directories, artifact id and
 * packaging to PluginAutomaticTestBuilder and returning the Test it produces.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

public class InjectedTest extends TestCase{
    /**
     * JUnit 3 runners call a public static suite() method in place of scanning the class for test
     * methods.
     */
    public static Test suite() throws Exception {
        System.out.println("Running tests for org.jenkins-ci.plugins.pipeline-stage-view:pipeline-rest-api:2.34-rc499.49ea_c3d5532e");

        final Map<String, Object> parameters = new HashMap<>();
        parameters.put("basedir", "/home/jenkins/agent/workspace/ipeline-stage-view-plugin_PR-304/rest-api");
        parameters.put("artifactId", "pipeline-rest-api");
        parameters.put("packaging", "hpi");
        parameters.put("outputDirectory", "/home/jenkins/agent/workspace/ipeline-stage-view-plugin_PR-304/rest-api/target/classes");
        parameters.put("testOutputDirectory", "/home/jenkins/agent/workspace/ipeline-stage-view-plugin_PR-304/rest-api/target/test-classes");
        // The flag is stored as the string "true", not a Boolean, like the other values in the
        // map.
        parameters.put("requirePI","true");

        return PluginAutomaticTestBuilder.build(parameters);
    }
}
