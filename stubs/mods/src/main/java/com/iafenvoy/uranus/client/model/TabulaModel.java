// Stand-in for Uranus' TabulaModel: a model read from a Tabula file, posed by an animator (it has no cubes; nothing is drawn).
package com.iafenvoy.uranus.client.model;

public class TabulaModel {
    public TabulaModel(Object animator) {}
}
