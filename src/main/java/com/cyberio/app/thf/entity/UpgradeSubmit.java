/*
 * Declares an empty class; it adds no state or behaviour of its own.
 */
package com.cyberio.app.thf.entity;

public class UpgradeSubmit {
}
