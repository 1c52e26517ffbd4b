/*
 * Runs one vehicle-login round trip outside JUnit. It fills a login body, wraps it with
 * Frames.upstream and encodes it, then prints the frame as hex. It parses the frame back and
 * prints the header and body fields for comparison.
 */
package com.beltario.spatiotemporal.nevgb.common;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLoginData;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayEncoder;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayParser;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedObject;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

/**
 * Example (README): encodes a vehicle login frame, prints its hex, parses it back and prints its
 * fields.
 */
public class LoginFrameExample {

    public static void main(String[] args) {
        VehicleLoginData login = new VehicleLoginData();
        login.setRecordDateTime(Frames.time());
        login.setSerialNumber(1);
        login.setIccid("89860000000000000001");
        login.setNumOfPowerStorageBatterySubSys(1);
        // The code length is set by hand to match the two-character code on the next line, so
        // change both together.
        login.setLengthOfPowerStorageBatteryPkgCode(2);
        login.setPowerStorageBatteryPkgCode("AB");

        byte[] frame = BinaryArrayEncoder.encodeObject(Frames.upstream(CommandFlag.VEHICLE_LOGIN, EncodeType.NONE, login));
        System.out.println("frame: " + ByteUtil.bytesToHexString(frame));

        // Calls the parser directly rather than through Frames.parsed, so a failed parse shows up
        // in the printed success flag instead of an assertion.
        ParsedObject<NewEnergyUpstreamData> parsed = BinaryArrayParser.parseObject(frame, NewEnergyUpstreamData.class);
        NewEnergyUpstreamData data = parsed.getParsedObj();
        // The cast matches the VEHICLE_LOGIN command the frame was encoded with.
        VehicleLoginData body = (VehicleLoginData) data.getBody();
        System.out.println("success: " + parsed.isSuccess());
        System.out.println("command: " + data.getReqTag() + ", vin: " + data.getVin() + ", encode: " + data.getEncodeType()
                + ", length: " + data.getLength());
        // RecordDateTime keeps a two-digit year, so the format adds the century as a literal 20
        // and pads every field to two digits.
        System.out.printf("time: 20%02d-%02d-%02d %02d:%02d:%02d%n", body.getRecordDateTime().getYear(), body.getRecordDateTime().getMonth(),
                body.getRecordDateTime().getDay(), body.getRecordDateTime().getHour(), body.getRecordDateTime().getMinute(),
                body.getRecordDateTime().getSecond());
        System.out.println("serial: " + body.getSerialNumber() + ", iccid: " + body.getIccid()
                + ", battery pack code: " + body.getPowerStorageBatteryPkgCode());
    }
}
