/*
 * Empty class with no members; like LoginEvent it does not extend BaseEvent.
 */
package com.cyberio.app.thf.entity.event;

public class LoginOutEvent {
}
