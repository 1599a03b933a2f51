/*
 * Builds one configuration source of fixed property values when the class is first loaded, and
 * adds that same instance to each SmallRye config builder passed to configBuilder. The values go
 * into a plain map. That map is wrapped in a default-values source named "BuildTime RunTime Fixed"
 * at the highest int ordinal, then in a disableable wrapper.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned once in the static initializer, so every builder receives the same object rather
     * than a fresh copy.
     */
    static final ConfigSource source;

    static {
        final Map<String, String> properties = new HashMap<>();
        properties.put("quarkus.analytics.timeout", "3000");
        properties.put("quarkus.application.name", "quarkus-mcp-stdio-sse-proxy");
        properties.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version", "1.0.0");
        properties.put("quarkus.live-reload.connect-timeout", "30s");
        properties.put("quarkus.live-reload.enabled", "true");
        properties.put("quarkus.live-reload.instrumentation", "false");
        properties.put("quarkus.live-reload.retry-interval", "2s");
        properties.put("quarkus.live-reload.retry-max-attempts", "10");
        // The ${name:fallback} expressions expand when the value is read; with user.language set
        // to fr and no user.country, this gives "fr-".
        properties.put("quarkus.locales", "${user.language:en}-${user.country:}");
        properties.put("quarkus.log.decorate-stacktraces", "true");
        properties.put("quarkus.log.metrics.enabled", "false");
        properties.put("quarkus.log.min-level", "DEBUG");
        properties.put("quarkus.virtual-threads.enabled", "true");
        properties.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        properties.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        properties.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // Ordinal Integer.MAX_VALUE ranks this source above every source with a lower ordinal, so
        // for these keys the values here win.
        final ConfigSource defaultValuesSource = new DefaultValuesConfigSource(properties, "BuildTime RunTime Fixed",
                Integer.MAX_VALUE);
        source = new DisableableConfigSource(defaultValuesSource);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        return builder.withSources(source);
    }
}
