/*
 * Abstract base for message payloads: each subclass supplies a type tag and text form.
 */
package com.zenremex.easypay.im.model;

public abstract class BaseMessage {

   public abstract String getType();

   public abstract String toString();

}
