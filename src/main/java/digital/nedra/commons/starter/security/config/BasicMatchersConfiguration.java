/*
 * Public matcher type; each bean of it adds one group of paths, guarded by a SpEL access rule.
 */
package digital.nedra.commons.starter.security.config;

import java.util.List;

public class BasicMatchersConfiguration extends MatchersConfiguration {

    public BasicMatchersConfiguration(List<String> antMatchers, String spelExp) {
        super(antMatchers, spelExp);
    }
}
