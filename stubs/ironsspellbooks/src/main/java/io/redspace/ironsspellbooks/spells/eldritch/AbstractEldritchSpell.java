// Stand-in for Iron's Spells' AbstractEldritchSpell: the base of eldritch spells.
package io.redspace.ironsspellbooks.spells.eldritch;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

public abstract class AbstractEldritchSpell extends AbstractSpell {
}
