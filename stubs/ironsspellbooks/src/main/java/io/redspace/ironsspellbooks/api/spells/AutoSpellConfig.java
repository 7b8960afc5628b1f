// Stand-in for Iron's Spells' @AutoSpellConfig: the spell's config is made from its DefaultConfig.
package io.redspace.ironsspellbooks.api.spells;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoSpellConfig {
}
