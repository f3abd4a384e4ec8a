/*
 * Mutable record of one Bluetooth device: an address, a name, an image string, a nullable
 * incompatibility flag and a pairing flag, each with a setter and a getter. Companion.getClone is
 * the factory that builds one from an Android BluetoothDevice.
 */
package com.fentera.fitness.models.other.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

public final class DiscoveredDevice {
  public final void setAddress(String address) {
    this.address = address;
  }
  public final void setDeviceImage(String deviceImage) {
    this.deviceImage = deviceImage;
  }
  public final void setName(String name) {
    this.name = name;
  }
  public final void setNotCompatible(Boolean isNotCompatible) {
    this.isNotCompatible = isNotCompatible;
  }
  public final void setPairing(boolean isPairing) {
    this.isPairing = isPairing;
  }
  private String address;
  private String deviceImage;
  private String name;
  /**
   * Boxed, so it starts as null and can stay null; getClone never sets it.
   */
  private Boolean isNotCompatible;
  private boolean isPairing;

  // ---------------------------
  // Companion (Singleton)
  // ---------------------------
  public static final class Companion {
    private Companion() {

    }

    /**
     * Copies only the name and address, so deviceImage stays null and isPairing stays false.
     * Lint's permission check on getName is suppressed, which leaves the caller to hold the
     * Bluetooth permission that getName needs.
     */
    @SuppressLint("MissingPermission")
    public final DiscoveredDevice getClone(BluetoothDevice device) {
      DiscoveredDevice discoveredDevice = new DiscoveredDevice();
      discoveredDevice.setName(device.getName());
      discoveredDevice.setAddress(device.getAddress());
      return discoveredDevice;
    }
  }

  public static final Companion Companion = new Companion();

  // Getters

  public final String getAddress() {
    return this.address;
  }

  public final String getDeviceImage() {
    return this.deviceImage;
  }

  public final String getName() {
    return this.name;
  }

  public final Boolean isNotCompatible() {
    return this.isNotCompatible;
  }

  public final boolean isPairing() {
    return this.isPairing;
  }



}
