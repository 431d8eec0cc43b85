/*
 * Part of the stand-in for the app's backend server: the chat's socket.io server (netty-socketio,
 * which speaks the protocol of the app's socket.io-client 2.1.0). A client connects with the
 * query MatriId=... (as the app's SocketConfig does) and joins its own room. Events:
 *   sendMessage {TO, MESSAGE}  -> kept as history; "receiveMessage" {MSGID, FROM, TO, MESSAGE, DATE}
 *                                 goes to TO, "delivered" {MSGID, TO} back to the sender
 *   typing {TO}                -> "typing" {FROM} to TO
 *   readMsg {TO}               -> marks TO's messages to the reader read; "readMsg" {FROM} to TO
 *   chatHistory {TO}           -> "chatHistory" {TO, MESSAGES: [...]} back to the sender (and as the ack)
 * Members who blocked or ignored each other can't chat. The connected members are the state's online
 * ones (the Online tab, a profile's ONLINEFLAG).
 */
package com.brinora.server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatServer {

    private final State state;
    private SocketIOServer server;
    private int port;

    public ChatServer(State state) {
        this.state = state;
    }

    public void start(int wanted) throws IOException {
        port = wanted;
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname("localhost");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String id = matriId(client);
            if (state.member(id) == null) {
                client.disconnect();
                return;
            }
            client.joinRoom(id.toUpperCase());
            state.online.add(id.toUpperCase());
            State.log("chat: " + id + " connected");
        });
        server.addDisconnectListener(client -> state.online.remove(matriId(client).toUpperCase()));
        server.addEventListener("sendMessage", Map.class, this::sendMessage);
        server.addEventListener("typing", Map.class, (client, data, ack) -> forward(client, data, "typing"));
        server.addEventListener("readMsg", Map.class, this::readMessages);
        server.addEventListener("chatHistory", Map.class, this::history);
        server.start();
        state.chatRunning = true;
    }

    /**
     * Stops at once: the server's own stop waits out netty's default quiet period (about two seconds
     * for each of its two event loop groups), so the groups are shut down first without one.
     */
    public void stop() {
        state.chatRunning = false;
        state.online.clear();
        if (server != null) {
            for (String name : new String[]{"bossGroup", "workerGroup"}) {
                try {
                    java.lang.reflect.Field field = SocketIOServer.class.getDeclaredField(name);
                    field.setAccessible(true);
                    ((io.netty.channel.EventLoopGroup) field.get(server)).shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
                } catch (ReflectiveOperationException e) {
                    State.log("chat: stopping with netty's quiet period, " + e);
                }
            }
            server.stop();
        }
    }

    public String url() {
        return "http://localhost:" + port;
    }

    private static String matriId(SocketIOClient client) {
        String id = client.getHandshakeData().getSingleUrlParam("MatriId");
        return id == null ? "" : id;
    }

    private static String to(Map<?, ?> data) {
        Object to = data.get("TO");
        return to == null ? "" : to.toString().toUpperCase();
    }

    private boolean allowed(String from, String to) {
        return state.member(to) != null && !state.hidden(from, to);
    }

    private void sendMessage(SocketIOClient client, Map<?, ?> data, AckRequest ack) {
        String from = matriId(client).toUpperCase(), to = to(data);
        if (!allowed(from, to)) {
            client.sendEvent("chatError", "This member is not available for chat");
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("MSGID", state.nextId());
        message.addProperty("FROM", from);
        message.addProperty("TO", to);
        message.addProperty("MESSAGE", String.valueOf(data.get("MESSAGE")));
        message.addProperty("DATE", State.now());
        message.addProperty("READ", "0");
        state.record(state.chats, message);
        Map<String, Object> event = toMap(message);
        server.getRoomOperations(to).sendEvent("receiveMessage", event);
        Map<String, Object> delivered = new HashMap<>();
        delivered.put("MSGID", event.get("MSGID"));
        delivered.put("TO", to);
        client.sendEvent("delivered", delivered);
        if (ack.isAckRequested()) {
            ack.sendAckData(event);
        }
    }

    private void forward(SocketIOClient client, Map<?, ?> data, String name) {
        String from = matriId(client).toUpperCase(), to = to(data);
        if (allowed(from, to)) {
            Map<String, Object> event = new HashMap<>();
            event.put("FROM", from);
            server.getRoomOperations(to).sendEvent(name, event);
        }
    }

    private void readMessages(SocketIOClient client, Map<?, ?> data, AckRequest ack) {
        String reader = matriId(client).toUpperCase(), sender = to(data);
        synchronized (state) {
            for (JsonObject message : state.chats) {
                if (Json.str(message, "FROM").equals(sender) && Json.str(message, "TO").equals(reader)) {
                    message.addProperty("READ", "1");
                }
            }
        }
        forward(client, data, "readMsg");
    }

    private void history(SocketIOClient client, Map<?, ?> data, AckRequest ack) {
        String me = matriId(client).toUpperCase(), other = to(data);
        List<Map<String, Object>> messages = new ArrayList<>();
        synchronized (state) {
            for (JsonObject message : state.chats) {
                if (State.between(message, me, other)) {
                    messages.add(toMap(message));
                }
            }
        }
        Map<String, Object> event = new HashMap<>();
        event.put("TO", other);
        event.put("MESSAGES", messages);
        client.sendEvent("chatHistory", event);
        if (ack.isAckRequested()) {
            ack.sendAckData(event);
        }
    }

    /** The last chat message between two members, or null. */
    static JsonObject lastMessage(State state, String a, String b) {
        JsonObject last = null;
        synchronized (state) {
            for (JsonObject message : state.chats) {
                if (State.between(message, a, b)) {
                    last = message;
                }
            }
        }
        return last;
    }

    /** The chat messages from one member that the other has not read yet. */
    static int unread(State state, String from, String to) {
        int count = 0;
        synchronized (state) {
            for (JsonObject message : state.chats) {
                if (Json.str(message, "FROM").equalsIgnoreCase(from) && Json.str(message, "TO").equalsIgnoreCase(to) && !"1".equals(Json.str(message, "READ"))) {
                    count++;
                }
            }
        }
        return count;
    }

    private static Map<String, Object> toMap(JsonObject o) {
        Map<String, Object> map = new HashMap<>();
        for (String key : o.keySet()) {
            map.put(key, Json.str(o, key));
        }
        return map;
    }
}
