package com.talrolia.social;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Messages of the messages screen's websocket, written by hand in the form protoc's Java lite generator gives (the
 * build has no protoc) for the schema of business/entity/Protocol*.kt (package MsgProto, HeartBeat.tick) and the routes
 * MessageActivity sends:
 * <pre>
 * syntax = "proto3"; package MsgProto; option java_package = "com.talrolia.social"; option java_outer_classname = "MsgProto";
 * message Msg { message HeartBeat { int64 tick = 1; } message MyChannel {} message MsgBroadcast {} }
 * </pre>
 * Runtime: protobuf-javalite. A frame on the socket is [0, route, message bytes]: route 0 HeartBeat, 3 MyChannel,
 * 8 MsgBroadcast.
 */
public final class MsgProto {
    private MsgProto() {}

    public static final class Msg {
        private Msg() {}

        public static final class HeartBeat extends GeneratedMessageLite<HeartBeat, HeartBeat.Builder> implements MessageLiteOrBuilder {
            private static final HeartBeat DEFAULT_INSTANCE = new HeartBeat();
            private long tick_;

            static { registerDefaultInstance(HeartBeat.class, DEFAULT_INSTANCE); }

            private HeartBeat() {}

            public long getTick() { return tick_; }

            public static Builder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }

            public static HeartBeat parseFrom(byte[] data) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, data); }

            public static final class Builder extends GeneratedMessageLite.Builder<HeartBeat, Builder> implements MessageLiteOrBuilder {
                private Builder() { super(DEFAULT_INSTANCE); }

                public long getTick() { return instance.getTick(); }

                public Builder setTick(long value) {
                    copyOnWrite();
                    instance.tick_ = value;
                    return this;
                }
            }

            @Override
            protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: return new HeartBeat();
                    case NEW_BUILDER: return new Builder();
                    // proto3, one field: number 1, type int64
                    case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"tick_"});
                    case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                    case GET_PARSER: return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
                    default: return null;
                }
            }
        }

        public static final class MyChannel extends GeneratedMessageLite<MyChannel, MyChannel.Builder> implements MessageLiteOrBuilder {
            private static final MyChannel DEFAULT_INSTANCE = new MyChannel();

            static { registerDefaultInstance(MyChannel.class, DEFAULT_INSTANCE); }

            private MyChannel() {}

            public static Builder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }

            public static MyChannel parseFrom(byte[] data) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, data); }

            public static final class Builder extends GeneratedMessageLite.Builder<MyChannel, Builder> implements MessageLiteOrBuilder {
                private Builder() { super(DEFAULT_INSTANCE); }
            }

            @Override
            protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: return new MyChannel();
                    case NEW_BUILDER: return new Builder();
                    case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                    case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                    case GET_PARSER: return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
                    default: return null;
                }
            }
        }

        public static final class MsgBroadcast extends GeneratedMessageLite<MsgBroadcast, MsgBroadcast.Builder> implements MessageLiteOrBuilder {
            private static final MsgBroadcast DEFAULT_INSTANCE = new MsgBroadcast();

            static { registerDefaultInstance(MsgBroadcast.class, DEFAULT_INSTANCE); }

            private MsgBroadcast() {}

            public static Builder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }

            public static MsgBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, data); }

            public static final class Builder extends GeneratedMessageLite.Builder<MsgBroadcast, Builder> implements MessageLiteOrBuilder {
                private Builder() { super(DEFAULT_INSTANCE); }
            }

            @Override
            protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: return new MsgBroadcast();
                    case NEW_BUILDER: return new Builder();
                    case BUILD_MESSAGE_INFO: return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                    case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
                    case GET_PARSER: return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
                    default: return null;
                }
            }
        }
    }
}
