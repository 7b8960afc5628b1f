// Stand-in for Iron's Spells' CastType: an instant cast happens at once, a long cast after its cast time.
package io.redspace.ironsspellbooks.api.spells;

public enum CastType { NONE, INSTANT, LONG, CONTINUOUS }
