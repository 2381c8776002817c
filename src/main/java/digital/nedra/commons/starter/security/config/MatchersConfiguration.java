/*
 * Immutable pair of path patterns and a SpEL access expression, with Lombok getters and
 * constructor.
 */
package digital.nedra.commons.starter.security.config;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
class MatchersConfiguration {
    private final List<String> antMatchers;
    private final String spelExp;
}
