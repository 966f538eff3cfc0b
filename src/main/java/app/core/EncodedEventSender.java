/*
 * Turns an event envelope into a binary payload and hands it to a collector at the lowest priority
 * shown here. The constructor resolves settings through MathUtils and builds the send queue that
 * every later send call draws its collector from. Each send call first resets two fields on the
 * envelope's record. It then wraps that record, attaches the wrapper to the envelope's payload
 * holder, opens a logging session and builds a SessionRecord from the holder. Finally it fills a
 * fresh encoder registry with one encoder per model class, encodes the SessionRecord into an
 * in-memory stream using copies of the registry's maps, and sends the resulting bytes.
 */
package app.core;

import android.content.Context;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Serves as an EventSink whose only long-lived state is the config and the send queue. The
 * registry, the copied maps and the byte stream are all locals of send, so nothing from one call's
 * encoding carries into the next call.
 */
public final class EncodedEventSender implements EventSink {
    /**
     * Holds the configuration passed to the constructor; it is public and final, so it stays fixed
     * for the life of this sender and cannot be swapped between sends.
     */
    public final EventConfig config;
    /**
     * Queue built over the ProtoCollectorProvider in the constructor. Send casts what get returns
     * to EventCollector, so the provider must yield that type; otherwise each send fails with a
     * ClassCastException before any record field is touched.
     */
    public final SendQueue sendQueue;

    /**
     * Builds the sender in a fixed order. The context goes to MathUtils first, then the MathUtils
     * send queue is asked for settings, and only after that are collector providers made from
     * those settings.
     */
    public EncodedEventSender(Context context, EventConfig eventConfig) {
        this.config = eventConfig;
        // The default format is the only format requested here, and it is the value awaitFirst
        // receives below.
        EncodingFormat encodingFormat = EncodingFormat.DEFAULT;
        MathUtils.config(context);
        // The settings obtained here are handed to every collector provider built below, so the
        // JSON provider and the proto provider are given the same settings object.
        JsonSettings await = MathUtils.sendQueue().awaitFirst(encodingFormat);
        // The branch tests the static SUPPORTED set for a "json" key rather than the format chosen
        // above, so whether it runs does not depend on the context or config passed to this
        // constructor.
        if (EncodingFormat.SUPPORTED.contains(new StringKey("json"))) {
            // The JSON collector queue is built here but never kept.
            new SendQueue(new JsonCollectorProvider(1, await));
        }
        // The proto-backed queue is the one stored. It is built whether or not the JSON branch
        // ran, so sendQueue is set on every path through the constructor and send always has a
        // queue to draw from.
        this.sendQueue = new SendQueue(new ProtoCollectorProvider(2, await));
    }

    /**
     * Encodes one envelope and sends it. The caller's record and payload holder are changed in
     * place: two record fields are reset and a wrapper is attached to the holder, so the envelope
     * does not come back in the state it was passed in.
     */
    @Override // app.core.EventSink
    public final void send(EventEnvelope eventEnvelope) {
        // The collector is fetched before any encoding work and is used only at the very end, to
        // send the finished bytes.
        EventCollector eventCollector = (EventCollector) this.sendQueue.get();
        LoggingSession loggingSession = LoggingSession.INSTANCE;
        ((EventRecord) eventEnvelope.record).flagged = false;
        // Reads the same record object again, this time into a typed local; both casts target one
        // object, so changes through either reference affect the caller's record.
        EventRecord eventRecord = (EventRecord) eventEnvelope.record;
        // Sets status to Boolean.FALSE, a boxed false rather than null, so the record never
        // reaches the wrapper with an unset status.
        eventRecord.status = Boolean.FALSE;
        // The wrapper is built only after both resets above, so at this point the record it wraps
        // already holds flagged false and status FALSE.
        EventWrapper eventWrapper = new EventWrapper(eventRecord);
        // The payload holder is cast to PayloadHolder; any other runtime type here fails with a
        // ClassCastException before the session is begun.
        PayloadHolder payloadHolder = (PayloadHolder) eventEnvelope.payloadHolder;
        // After this assignment the holder refers to the wrapped record, and the SessionRecord
        // below is built from this holder, which links the record to what gets encoded.
        payloadHolder.wrapper = eventWrapper;
        // The logging session is begun after the holder is filled and before the SessionRecord is
        // created from it; that order is what this method keeps.
        LoggingSession.beginSession();
        SessionRecord sessionRecord = new SessionRecord(payloadHolder);
        // A new registry is made on every send call, so all the registrations below run once per
        // event rather than once per sender.
        EncoderRegistry encoderRegistry = new EncoderRegistry(22);
        // The SessionRecord encoder is the entry point. It is the one looked up by class after
        // registration, while the other entries reach the encoding context through the copied
        // maps, where nested values can be matched by their class.
        encoderRegistry.register(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        // The wrapper class gets its own encoder, so the EventWrapper that the holder now refers
        // to can be matched by class lookup like any other registered type.
        encoderRegistry.register(EventWrapper.class, EventWrapperEncoder.INSTANCE);
        // From here each model class numbered 03 through 242 is mapped to the encoder with the
        // same number, one registration per line. A model class with no line here has no entry in
        // the maps the context receives.
        encoderRegistry.register(EventRecordModel03.class, EventEncoder03.INSTANCE);
        encoderRegistry.register(EventRecordModel04.class, EventEncoder04.INSTANCE);
        encoderRegistry.register(EventRecordModel05.class, EventEncoder05.INSTANCE);
        encoderRegistry.register(EventRecordModel06.class, EventEncoder06.INSTANCE);
        encoderRegistry.register(EventRecordModel07.class, EventEncoder07.INSTANCE);
        encoderRegistry.register(EventRecordModel08.class, EventEncoder08.INSTANCE);
        encoderRegistry.register(EventRecordModel09.class, EventEncoder09.INSTANCE);
        encoderRegistry.register(EventRecordModel10.class, EventEncoder10.INSTANCE);
        encoderRegistry.register(EventRecordModel11.class, EventEncoder11.INSTANCE);
        encoderRegistry.register(EventRecordModel12.class, EventEncoder12.INSTANCE);
        encoderRegistry.register(EventRecordModel13.class, EventEncoder13.INSTANCE);
        encoderRegistry.register(EventRecordModel14.class, EventEncoder14.INSTANCE);
        encoderRegistry.register(EventRecordModel15.class, EventEncoder15.INSTANCE);
        encoderRegistry.register(EventRecordModel16.class, EventEncoder16.INSTANCE);
        encoderRegistry.register(EventRecordModel17.class, EventEncoder17.INSTANCE);
        encoderRegistry.register(EventRecordModel18.class, EventEncoder18.INSTANCE);
        encoderRegistry.register(EventRecordModel19.class, EventEncoder19.INSTANCE);
        encoderRegistry.register(EventRecordModel20.class, EventEncoder20.INSTANCE);
        encoderRegistry.register(EventRecordModel21.class, EventEncoder21.INSTANCE);
        encoderRegistry.register(EventRecordModel22.class, EventEncoder22.INSTANCE);
        encoderRegistry.register(EventRecordModel23.class, EventEncoder23.INSTANCE);
        encoderRegistry.register(EventRecordModel24.class, EventEncoder24.INSTANCE);
        encoderRegistry.register(EventRecordModel25.class, EventEncoder25.INSTANCE);
        encoderRegistry.register(EventRecordModel26.class, EventEncoder26.INSTANCE);
        encoderRegistry.register(EventRecordModel27.class, EventEncoder27.INSTANCE);
        encoderRegistry.register(EventRecordModel28.class, EventEncoder28.INSTANCE);
        encoderRegistry.register(EventRecordModel29.class, EventEncoder29.INSTANCE);
        encoderRegistry.register(EventRecordModel30.class, EventEncoder30.INSTANCE);
        encoderRegistry.register(EventRecordModel31.class, EventEncoder31.INSTANCE);
        encoderRegistry.register(EventRecordModel32.class, EventEncoder32.INSTANCE);
        encoderRegistry.register(EventRecordModel33.class, EventEncoder33.INSTANCE);
        encoderRegistry.register(EventRecordModel34.class, EventEncoder34.INSTANCE);
        encoderRegistry.register(EventRecordModel35.class, EventEncoder35.INSTANCE);
        encoderRegistry.register(EventRecordModel36.class, EventEncoder36.INSTANCE);
        encoderRegistry.register(EventRecordModel37.class, EventEncoder37.INSTANCE);
        encoderRegistry.register(EventRecordModel38.class, EventEncoder38.INSTANCE);
        encoderRegistry.register(EventRecordModel39.class, EventEncoder39.INSTANCE);
        encoderRegistry.register(EventRecordModel40.class, EventEncoder40.INSTANCE);
        encoderRegistry.register(EventRecordModel41.class, EventEncoder41.INSTANCE);
        encoderRegistry.register(EventRecordModel42.class, EventEncoder42.INSTANCE);
        encoderRegistry.register(EventRecordModel43.class, EventEncoder43.INSTANCE);
        encoderRegistry.register(EventRecordModel44.class, EventEncoder44.INSTANCE);
        encoderRegistry.register(EventRecordModel45.class, EventEncoder45.INSTANCE);
        encoderRegistry.register(EventRecordModel46.class, EventEncoder46.INSTANCE);
        encoderRegistry.register(EventRecordModel47.class, EventEncoder47.INSTANCE);
        encoderRegistry.register(EventRecordModel48.class, EventEncoder48.INSTANCE);
        encoderRegistry.register(EventRecordModel49.class, EventEncoder49.INSTANCE);
        encoderRegistry.register(EventRecordModel50.class, EventEncoder50.INSTANCE);
        encoderRegistry.register(EventRecordModel51.class, EventEncoder51.INSTANCE);
        encoderRegistry.register(EventRecordModel52.class, EventEncoder52.INSTANCE);
        encoderRegistry.register(EventRecordModel53.class, EventEncoder53.INSTANCE);
        encoderRegistry.register(EventRecordModel54.class, EventEncoder54.INSTANCE);
        encoderRegistry.register(EventRecordModel55.class, EventEncoder55.INSTANCE);
        encoderRegistry.register(EventRecordModel56.class, EventEncoder56.INSTANCE);
        encoderRegistry.register(EventRecordModel57.class, EventEncoder57.INSTANCE);
        encoderRegistry.register(EventRecordModel58.class, EventEncoder58.INSTANCE);
        encoderRegistry.register(EventRecordModel59.class, EventEncoder59.INSTANCE);
        encoderRegistry.register(EventRecordModel60.class, EventEncoder60.INSTANCE);
        encoderRegistry.register(EventRecordModel61.class, EventEncoder61.INSTANCE);
        encoderRegistry.register(EventRecordModel62.class, EventEncoder62.INSTANCE);
        encoderRegistry.register(EventRecordModel63.class, EventEncoder63.INSTANCE);
        encoderRegistry.register(EventRecordModel64.class, EventEncoder64.INSTANCE);
        encoderRegistry.register(EventRecordModel65.class, EventEncoder65.INSTANCE);
        encoderRegistry.register(EventRecordModel66.class, EventEncoder66.INSTANCE);
        encoderRegistry.register(EventRecordModel67.class, EventEncoder67.INSTANCE);
        encoderRegistry.register(EventRecordModel68.class, EventEncoder68.INSTANCE);
        encoderRegistry.register(EventRecordModel69.class, EventEncoder69.INSTANCE);
        encoderRegistry.register(EventRecordModel70.class, EventEncoder70.INSTANCE);
        encoderRegistry.register(EventRecordModel71.class, EventEncoder71.INSTANCE);
        encoderRegistry.register(EventRecordModel72.class, EventEncoder72.INSTANCE);
        encoderRegistry.register(EventRecordModel73.class, EventEncoder73.INSTANCE);
        encoderRegistry.register(EventRecordModel74.class, EventEncoder74.INSTANCE);
        encoderRegistry.register(EventRecordModel75.class, EventEncoder75.INSTANCE);
        encoderRegistry.register(EventRecordModel76.class, EventEncoder76.INSTANCE);
        encoderRegistry.register(EventRecordModel77.class, EventEncoder77.INSTANCE);
        encoderRegistry.register(EventRecordModel78.class, EventEncoder78.INSTANCE);
        encoderRegistry.register(EventRecordModel79.class, EventEncoder79.INSTANCE);
        encoderRegistry.register(EventRecordModel80.class, EventEncoder80.INSTANCE);
        encoderRegistry.register(EventRecordModel81.class, EventEncoder81.INSTANCE);
        encoderRegistry.register(EventRecordModel82.class, EventEncoder82.INSTANCE);
        encoderRegistry.register(EventRecordModel83.class, EventEncoder83.INSTANCE);
        encoderRegistry.register(EventRecordModel84.class, EventEncoder84.INSTANCE);
        encoderRegistry.register(EventRecordModel85.class, EventEncoder85.INSTANCE);
        encoderRegistry.register(EventRecordModel86.class, EventEncoder86.INSTANCE);
        encoderRegistry.register(EventRecordModel87.class, EventEncoder87.INSTANCE);
        encoderRegistry.register(EventRecordModel88.class, EventEncoder88.INSTANCE);
        encoderRegistry.register(EventRecordModel89.class, EventEncoder89.INSTANCE);
        encoderRegistry.register(EventRecordModel90.class, EventEncoder90.INSTANCE);
        encoderRegistry.register(EventRecordModel91.class, EventEncoder91.INSTANCE);
        encoderRegistry.register(EventRecordModel92.class, EventEncoder92.INSTANCE);
        encoderRegistry.register(EventRecordModel93.class, EventEncoder93.INSTANCE);
        encoderRegistry.register(EventRecordModel94.class, EventEncoder94.INSTANCE);
        encoderRegistry.register(EventRecordModel95.class, EventEncoder95.INSTANCE);
        encoderRegistry.register(EventRecordModel96.class, EventEncoder96.INSTANCE);
        encoderRegistry.register(EventRecordModel97.class, EventEncoder97.INSTANCE);
        encoderRegistry.register(EventRecordModel98.class, EventEncoder98.INSTANCE);
        encoderRegistry.register(EventRecordModel99.class, EventEncoder99.INSTANCE);
        encoderRegistry.register(EventRecordModel100.class, EventEncoder100.INSTANCE);
        encoderRegistry.register(EventRecordModel101.class, EventEncoder101.INSTANCE);
        encoderRegistry.register(EventRecordModel102.class, EventEncoder102.INSTANCE);
        encoderRegistry.register(EventRecordModel103.class, EventEncoder103.INSTANCE);
        encoderRegistry.register(EventRecordModel104.class, EventEncoder104.INSTANCE);
        encoderRegistry.register(EventRecordModel105.class, EventEncoder105.INSTANCE);
        encoderRegistry.register(EventRecordModel106.class, EventEncoder106.INSTANCE);
        encoderRegistry.register(EventRecordModel107.class, EventEncoder107.INSTANCE);
        encoderRegistry.register(EventRecordModel108.class, EventEncoder108.INSTANCE);
        encoderRegistry.register(EventRecordModel109.class, EventEncoder109.INSTANCE);
        encoderRegistry.register(EventRecordModel110.class, EventEncoder110.INSTANCE);
        encoderRegistry.register(EventRecordModel111.class, EventEncoder111.INSTANCE);
        encoderRegistry.register(EventRecordModel112.class, EventEncoder112.INSTANCE);
        encoderRegistry.register(EventRecordModel113.class, EventEncoder113.INSTANCE);
        encoderRegistry.register(EventRecordModel114.class, EventEncoder114.INSTANCE);
        encoderRegistry.register(EventRecordModel115.class, EventEncoder115.INSTANCE);
        encoderRegistry.register(EventRecordModel116.class, EventEncoder116.INSTANCE);
        encoderRegistry.register(EventRecordModel117.class, EventEncoder117.INSTANCE);
        encoderRegistry.register(EventRecordModel118.class, EventEncoder118.INSTANCE);
        encoderRegistry.register(EventRecordModel119.class, EventEncoder119.INSTANCE);
        encoderRegistry.register(EventRecordModel120.class, EventEncoder120.INSTANCE);
        encoderRegistry.register(EventRecordModel121.class, EventEncoder121.INSTANCE);
        encoderRegistry.register(EventRecordModel122.class, EventEncoder122.INSTANCE);
        encoderRegistry.register(EventRecordModel123.class, EventEncoder123.INSTANCE);
        encoderRegistry.register(EventRecordModel124.class, EventEncoder124.INSTANCE);
        encoderRegistry.register(EventRecordModel125.class, EventEncoder125.INSTANCE);
        encoderRegistry.register(EventRecordModel126.class, EventEncoder126.INSTANCE);
        encoderRegistry.register(EventRecordModel127.class, EventEncoder127.INSTANCE);
        encoderRegistry.register(EventRecordModel128.class, EventEncoder128.INSTANCE);
        encoderRegistry.register(EventRecordModel129.class, EventEncoder129.INSTANCE);
        encoderRegistry.register(EventRecordModel130.class, EventEncoder130.INSTANCE);
        encoderRegistry.register(EventRecordModel131.class, EventEncoder131.INSTANCE);
        encoderRegistry.register(EventRecordModel132.class, EventEncoder132.INSTANCE);
        encoderRegistry.register(EventRecordModel133.class, EventEncoder133.INSTANCE);
        encoderRegistry.register(EventRecordModel134.class, EventEncoder134.INSTANCE);
        encoderRegistry.register(EventRecordModel135.class, EventEncoder135.INSTANCE);
        encoderRegistry.register(EventRecordModel136.class, EventEncoder136.INSTANCE);
        encoderRegistry.register(EventRecordModel137.class, EventEncoder137.INSTANCE);
        encoderRegistry.register(EventRecordModel138.class, EventEncoder138.INSTANCE);
        encoderRegistry.register(EventRecordModel139.class, EventEncoder139.INSTANCE);
        encoderRegistry.register(EventRecordModel140.class, EventEncoder140.INSTANCE);
        encoderRegistry.register(EventRecordModel141.class, EventEncoder141.INSTANCE);
        encoderRegistry.register(EventRecordModel142.class, EventEncoder142.INSTANCE);
        encoderRegistry.register(EventRecordModel143.class, EventEncoder143.INSTANCE);
        encoderRegistry.register(EventRecordModel144.class, EventEncoder144.INSTANCE);
        encoderRegistry.register(EventRecordModel145.class, EventEncoder145.INSTANCE);
        encoderRegistry.register(EventRecordModel146.class, EventEncoder146.INSTANCE);
        encoderRegistry.register(EventRecordModel147.class, EventEncoder147.INSTANCE);
        encoderRegistry.register(EventRecordModel148.class, EventEncoder148.INSTANCE);
        encoderRegistry.register(EventRecordModel149.class, EventEncoder149.INSTANCE);
        encoderRegistry.register(EventRecordModel150.class, EventEncoder150.INSTANCE);
        encoderRegistry.register(EventRecordModel151.class, EventEncoder151.INSTANCE);
        encoderRegistry.register(EventRecordModel152.class, EventEncoder152.INSTANCE);
        encoderRegistry.register(EventRecordModel153.class, EventEncoder153.INSTANCE);
        encoderRegistry.register(EventRecordModel154.class, EventEncoder154.INSTANCE);
        encoderRegistry.register(EventRecordModel155.class, EventEncoder155.INSTANCE);
        encoderRegistry.register(EventRecordModel156.class, EventEncoder156.INSTANCE);
        encoderRegistry.register(EventRecordModel157.class, EventEncoder157.INSTANCE);
        encoderRegistry.register(EventRecordModel158.class, EventEncoder158.INSTANCE);
        encoderRegistry.register(EventRecordModel159.class, EventEncoder159.INSTANCE);
        encoderRegistry.register(EventRecordModel160.class, EventEncoder160.INSTANCE);
        encoderRegistry.register(EventRecordModel161.class, EventEncoder161.INSTANCE);
        encoderRegistry.register(EventRecordModel162.class, EventEncoder162.INSTANCE);
        encoderRegistry.register(EventRecordModel163.class, EventEncoder163.INSTANCE);
        encoderRegistry.register(EventRecordModel164.class, EventEncoder164.INSTANCE);
        encoderRegistry.register(EventRecordModel165.class, EventEncoder165.INSTANCE);
        encoderRegistry.register(EventRecordModel166.class, EventEncoder166.INSTANCE);
        encoderRegistry.register(EventRecordModel167.class, EventEncoder167.INSTANCE);
        encoderRegistry.register(EventRecordModel168.class, EventEncoder168.INSTANCE);
        encoderRegistry.register(EventRecordModel169.class, EventEncoder169.INSTANCE);
        encoderRegistry.register(EventRecordModel170.class, EventEncoder170.INSTANCE);
        encoderRegistry.register(EventRecordModel171.class, EventEncoder171.INSTANCE);
        encoderRegistry.register(EventRecordModel172.class, EventEncoder172.INSTANCE);
        encoderRegistry.register(EventRecordModel173.class, EventEncoder173.INSTANCE);
        encoderRegistry.register(EventRecordModel174.class, EventEncoder174.INSTANCE);
        encoderRegistry.register(EventRecordModel175.class, EventEncoder175.INSTANCE);
        encoderRegistry.register(EventRecordModel176.class, EventEncoder176.INSTANCE);
        encoderRegistry.register(EventRecordModel177.class, EventEncoder177.INSTANCE);
        encoderRegistry.register(EventRecordModel178.class, EventEncoder178.INSTANCE);
        encoderRegistry.register(EventRecordModel179.class, EventEncoder179.INSTANCE);
        encoderRegistry.register(EventRecordModel180.class, EventEncoder180.INSTANCE);
        encoderRegistry.register(EventRecordModel181.class, EventEncoder181.INSTANCE);
        encoderRegistry.register(EventRecordModel182.class, EventEncoder182.INSTANCE);
        encoderRegistry.register(EventRecordModel183.class, EventEncoder183.INSTANCE);
        encoderRegistry.register(EventRecordModel184.class, EventEncoder184.INSTANCE);
        encoderRegistry.register(EventRecordModel185.class, EventEncoder185.INSTANCE);
        encoderRegistry.register(EventRecordModel186.class, EventEncoder186.INSTANCE);
        encoderRegistry.register(EventRecordModel187.class, EventEncoder187.INSTANCE);
        encoderRegistry.register(EventRecordModel188.class, EventEncoder188.INSTANCE);
        encoderRegistry.register(EventRecordModel189.class, EventEncoder189.INSTANCE);
        encoderRegistry.register(EventRecordModel190.class, EventEncoder190.INSTANCE);
        encoderRegistry.register(EventRecordModel191.class, EventEncoder191.INSTANCE);
        encoderRegistry.register(EventRecordModel192.class, EventEncoder192.INSTANCE);
        encoderRegistry.register(EventRecordModel193.class, EventEncoder193.INSTANCE);
        encoderRegistry.register(EventRecordModel194.class, EventEncoder194.INSTANCE);
        encoderRegistry.register(EventRecordModel195.class, EventEncoder195.INSTANCE);
        encoderRegistry.register(EventRecordModel196.class, EventEncoder196.INSTANCE);
        encoderRegistry.register(EventRecordModel197.class, EventEncoder197.INSTANCE);
        encoderRegistry.register(EventRecordModel198.class, EventEncoder198.INSTANCE);
        encoderRegistry.register(EventRecordModel199.class, EventEncoder199.INSTANCE);
        encoderRegistry.register(EventRecordModel200.class, EventEncoder200.INSTANCE);
        encoderRegistry.register(EventRecordModel201.class, EventEncoder201.INSTANCE);
        encoderRegistry.register(EventRecordModel202.class, EventEncoder202.INSTANCE);
        encoderRegistry.register(EventRecordModel203.class, EventEncoder203.INSTANCE);
        encoderRegistry.register(EventRecordModel204.class, EventEncoder204.INSTANCE);
        encoderRegistry.register(EventRecordModel205.class, EventEncoder205.INSTANCE);
        encoderRegistry.register(EventRecordModel206.class, EventEncoder206.INSTANCE);
        encoderRegistry.register(EventRecordModel207.class, EventEncoder207.INSTANCE);
        encoderRegistry.register(EventRecordModel208.class, EventEncoder208.INSTANCE);
        encoderRegistry.register(EventRecordModel209.class, EventEncoder209.INSTANCE);
        encoderRegistry.register(EventRecordModel210.class, EventEncoder210.INSTANCE);
        encoderRegistry.register(EventRecordModel211.class, EventEncoder211.INSTANCE);
        encoderRegistry.register(EventRecordModel212.class, EventEncoder212.INSTANCE);
        encoderRegistry.register(EventRecordModel213.class, EventEncoder213.INSTANCE);
        encoderRegistry.register(EventRecordModel214.class, EventEncoder214.INSTANCE);
        encoderRegistry.register(EventRecordModel215.class, EventEncoder215.INSTANCE);
        encoderRegistry.register(EventRecordModel216.class, EventEncoder216.INSTANCE);
        encoderRegistry.register(EventRecordModel217.class, EventEncoder217.INSTANCE);
        encoderRegistry.register(EventRecordModel218.class, EventEncoder218.INSTANCE);
        encoderRegistry.register(EventRecordModel219.class, EventEncoder219.INSTANCE);
        encoderRegistry.register(EventRecordModel220.class, EventEncoder220.INSTANCE);
        encoderRegistry.register(EventRecordModel221.class, EventEncoder221.INSTANCE);
        encoderRegistry.register(EventRecordModel222.class, EventEncoder222.INSTANCE);
        encoderRegistry.register(EventRecordModel223.class, EventEncoder223.INSTANCE);
        encoderRegistry.register(EventRecordModel224.class, EventEncoder224.INSTANCE);
        // Models 225 and 226 break the numbering pattern. Instead of numbered encoder classes,
        // both use separate fields held on SharedEventEncoder.
        encoderRegistry.register(EventRecordModel225.class, SharedEventEncoder.MODEL_225_INSTANCE);
        encoderRegistry.register(EventRecordModel226.class, SharedEventEncoder.MODEL_226_INSTANCE);
        encoderRegistry.register(EventRecordModel227.class, EventEncoder227.INSTANCE);
        encoderRegistry.register(EventRecordModel228.class, EventEncoder228.INSTANCE);
        encoderRegistry.register(EventRecordModel229.class, EventEncoder229.INSTANCE);
        encoderRegistry.register(EventRecordModel230.class, EventEncoder230.INSTANCE);
        encoderRegistry.register(EventRecordModel231.class, EventEncoder231.INSTANCE);
        encoderRegistry.register(EventRecordModel232.class, EventEncoder232.INSTANCE);
        encoderRegistry.register(EventRecordModel233.class, EventEncoder233.INSTANCE);
        encoderRegistry.register(EventRecordModel234.class, EventEncoder234.INSTANCE);
        encoderRegistry.register(EventRecordModel235.class, EventEncoder235.INSTANCE);
        encoderRegistry.register(EventRecordModel236.class, EventEncoder236.INSTANCE);
        encoderRegistry.register(EventRecordModel237.class, EventEncoder237.INSTANCE);
        encoderRegistry.register(EventRecordModel238.class, EventEncoder238.INSTANCE);
        encoderRegistry.register(EventRecordModel239.class, EventEncoder239.INSTANCE);
        encoderRegistry.register(EventRecordModel240.class, EventEncoder240.INSTANCE);
        encoderRegistry.register(EventRecordModel241.class, EventEncoder241.INSTANCE);
        encoderRegistry.register(EventRecordModel242.class, EventEncoder242.INSTANCE);
        // Copies the object-encoder map into a new HashMap, so the context works on its own map.
        // The cast requires the registry to hold a HashMap there; any other Map type would fail
        // with a ClassCastException.
        HashMap hashMap = new HashMap<>((HashMap) encoderRegistry.objectEncoders);
        // Copies the value-encoder map the same way. Both copies are shallow, so the encoder
        // instances themselves are shared with the registry and only the map structure is new.
        HashMap hashMap2 = new HashMap<>((HashMap) encoderRegistry.valueEncoders);
        // Collects the encoded bytes in memory; nothing is written anywhere else until the byte
        // array is passed to the collector.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Only IOException is caught by this block; the encoding steps inside it are the only ones
        // guarded.
        try {
            // The context receives the stream and both copied maps, which ties its lookups while
            // encoding to the registrations made above.
            EncoderContext encoderContext = new EncoderContext(byteArrayOutputStream, hashMap, hashMap2);
            // Looks up the top-level encoder by the exact SessionRecord class key. The value is
            // cast to MessageEncoder and then held as an EncoderBase for the call below.
            EncoderBase objectEncoder = (MessageEncoder) hashMap.get(SessionRecord.class);
            // A missing entry throws an EncodingException whose message names the class. For
            // example, without the SessionRecord registration the text would read "No encoder for
            // class app.core.SessionRecord", since String.valueOf on a Class yields "class "
            // followed by the full class name.
            if (objectEncoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(SessionRecord.class)));
            }
            // Encodes the whole SessionRecord into the stream through the context; the wrapper and
            // model encoders are available to it only through the maps given to that context.
            objectEncoder.encode(sessionRecord, encoderContext);
        } catch (IOException unused) {
        }
        // Takes whatever the stream holds at this point. If encoding stopped with an IOException,
        // this is only the part written before that, possibly empty, and it is still sent.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Wraps the bytes with VERY_LOW priority and a null third argument, then sends them with
        // an Exceptions object built from 27. Every path that leaves the try block normally or
        // through the IOException catch reaches this send.
        eventCollector.send(new EventPayload(byteArray, EventPriority.VERY_LOW, null),
                new Exceptions(27));
    }
}
