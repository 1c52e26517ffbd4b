/*
 * Holds one gear reading as a mutable bean: a GearPosition plus braking-force and driving-force
 * flags. Callers fill it through the setters and read it back through the getters. Until set,
 * gearPosition is null and both flags are false.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.dto;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GearPosition;

public class GearPositionDto {
    private GearPosition gearPosition;
    private boolean brakingForce;
    private boolean drivingForce;

    public GearPosition getGearPosition() {
        return gearPosition;
    }

    public void setGearPosition(GearPosition gearPosition) {
        this.gearPosition = gearPosition;
    }

    public boolean isBrakingForce() {
        return brakingForce;
    }

    public void setBrakingForce(boolean brakingForce) {
        this.brakingForce = brakingForce;
    }

    public boolean isDrivingForce() {
        return drivingForce;
    }

    public void setDrivingForce(boolean drivingForce) {
        this.drivingForce = drivingForce;
    }
}
