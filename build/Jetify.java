// Rewrites an AAR built against the old support library to androidx names (jetifier-processor), for SmartRefreshLayout.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // args[0] is the folder scanned for archives and args[1] the folder that receives each
        // rewritten one under the same file name; mkdirs creates it and any parents when missing.
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        for (File aar : in.listFiles((d, n) -> n.endsWith(".aar"))) {
            File target = new File(out, aar.getName());
            // A target newer than its source counts as done; a target not yet written reports 0
            // here, so its source is rewritten.
            if (target.lastModified() > aar.lastModified()) continue;
            Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true,
                    null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                    .transform2(Set.of(new FileMapping(aar, target)), true, false);
        }
    }
}
