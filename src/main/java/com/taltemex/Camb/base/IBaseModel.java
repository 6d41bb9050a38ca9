package com.taltemex.Camb.base;

/**
 * Marks the models of the screens.
 */
public interface IBaseModel {
}
