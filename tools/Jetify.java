import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites AARs built on the old support library (android.support.*) to AndroidX, as the Android
 * build's Jetifier does, with the served jetifier-processor and its default mapping.
 * Usage: java -cp 'target/jetifier/*' tools/Jetify.java IN.aar OUT.aar [IN.aar OUT.aar ...]
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // config, reversed, rewriting the support library itself, fallback for unknown types,
        // ambiguous packages, strip signatures, data binding version
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(files, false, false);
    }
}
