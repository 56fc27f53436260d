/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.cyberio.app.thf.entity;

public class BaseBean {

}
