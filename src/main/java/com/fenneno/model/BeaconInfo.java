/*
 * Empty model class declaring no fields or methods.
 */
package com.fenneno.model;

public class BeaconInfo {
}
