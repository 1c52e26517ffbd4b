/*
 * Supplies the shared fixtures for frame round trips: one fixed VIN, one fixed record time, and
 * upstream and downstream frame wrappers around a caller's body. Callers can build a frame with
 * upstream or downstream and encode it themselves. They can also call roundTrip, which encodes
 * with EncodeType.NONE and hands the bytes to parsed, where a failed parse stops the test.
 */
package com.beltario.spatiotemporal.nevgb.common;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.ResponseFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.RecordDateTime;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayEncoder;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayParser;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedObject;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Test helper: builds frames with the module's own encoder and reads them back with its parser.
 */
final class Frames {

    /**
     * Every frame built here carries this VIN, so tests can compare a parsed VIN against this
     * constant.
     */
    static final String VIN = "LTEST000000000001";

    private Frames() {
    }

    /**
     * Builds a new RecordDateTime on each call, so a test that changes one copy does not affect
     * the others; the year holds only two digits, which LoginFrameExample prints after a literal
     * 20.
     */
    static RecordDateTime time() {
        RecordDateTime time = new RecordDateTime();
        time.setYear(24);
        time.setMonth(5);
        time.setDay(17);
        time.setHour(8);
        time.setMinute(30);
        time.setSecond(59);
        return time;
    }

    /**
     * Upstream frames get the COMMAND response flag, while downstream frames get SUCCESS; the body
     * is stored as given and the encode type is the caller's choice.
     */
    static NewEnergyUpstreamData upstream(CommandFlag cmd, EncodeType encodeType, NewEnergyUpstreamBody body) {
        NewEnergyUpstreamData data = new NewEnergyUpstreamData();
        data.setReqTag(cmd);
        data.setRspTag(ResponseFlag.COMMAND);
        data.setVin(VIN);
        data.setEncodeType(encodeType);
        data.setBody(body);
        return data;
    }

    static NewEnergyDownstreamData downstream(CommandFlag cmd, EncodeType encodeType, NewEnergyDownstreamBody body) {
        NewEnergyDownstreamData data = new NewEnergyDownstreamData();
        data.setReqTag(cmd);
        data.setRspTag(ResponseFlag.SUCCESS);
        data.setVin(VIN);
        data.setEncodeType(encodeType);
        data.setBody(body);
        return data;
    }

    /** Encodes an upstream frame and parses it back; the parse must succeed. */
    static NewEnergyUpstreamData roundTrip(CommandFlag cmd, NewEnergyUpstreamBody body) {
        return parsed(BinaryArrayEncoder.encodeObject(upstream(cmd, EncodeType.NONE, body)), NewEnergyUpstreamData.class);
    }

    /** Encodes a downstream frame and parses it back; the parse must succeed. */
    static NewEnergyDownstreamData roundTrip(CommandFlag cmd, NewEnergyDownstreamBody body) {
        return parsed(BinaryArrayEncoder.encodeObject(downstream(cmd, EncodeType.NONE, body)), NewEnergyDownstreamData.class);
    }

    /**
     * The assertion throws on a failed parse, so getParsedObj is only reached for a successful
     * one; the message lambda reads the error code only when the assertion fails.
     */
    static <T> T parsed(byte[] frame, Class<T> type) {
        ParsedObject<T> parsed = BinaryArrayParser.parseObject(frame, type);
        assertTrue(parsed.isSuccess(), () -> "parse failed: " + parsed.getErrorCode());
        return parsed.getParsedObj();
    }
}
