/*
 * Empty public class with no fields, methods or constructor of its own.
 */
package top.selnerio.taolu.network;

public class Placeholder {}
