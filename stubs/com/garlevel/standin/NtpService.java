/*
 * Runs a local NTP responder on a daemon thread, answering each datagram of at least 48 bytes with
 * this machine's clock; shorter datagrams are dropped, and close() ends the loop.
 */
package com.garlevel.standin;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

/**
 * Stands in for the NTP time server of com.garlevel.rewards.RewardEngine: a UDP server on
 * 127.0.0.1 that answers each NTP request (48-byte packet) with this machine's clock (server
 * mode, stratum 1, originate = the request's transmit time, receive/transmit = now).
 */
public class NtpService implements Runnable {

	private static final int NTP_PACKET_SIZE = 48;

	private DatagramSocket socket;

	public NtpService(int port) throws Exception {
		socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		Thread thread = new Thread(this, "NtpService");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	public void close() {
		socket.close();
	}

	public void run() {
		byte[] buffer = new byte[NTP_PACKET_SIZE];
		while (!socket.isClosed()) {
			try {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				TimeStamp received = TimeStamp.getCurrentTime();
				if (packet.getLength() < NTP_PACKET_SIZE) {
					continue;
				}
				NtpV3Impl request = new NtpV3Impl();
				request.setDatagramPacket(packet);

				NtpV3Impl reply = new NtpV3Impl();
				reply.setLeapIndicator(NtpV3Packet.LI_NO_WARNING);
				reply.setVersion(request.getVersion());
				reply.setMode(NtpV3Packet.MODE_SERVER);
				reply.setStratum(1);
				reply.setPoll(request.getPoll());
				reply.setPrecision(-20);
				reply.setReferenceId(0x4c4f434c); // "LOCL"
				reply.setReferenceTime(received);
				reply.setOriginateTimeStamp(request.getTransmitTimeStamp());
				reply.setReceiveTimeStamp(received);
				reply.setTransmitTime(TimeStamp.getCurrentTime());

				DatagramPacket answer = reply.getDatagramPacket();
				answer.setAddress(packet.getAddress());
				answer.setPort(packet.getPort());
				socket.send(answer);
			} catch (Exception e) {
				if (!socket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}
}
