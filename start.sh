#!/bin/sh
# Starts the app under Robolectric against the stand-in server (stubs/server) on a free port, and
# prints what its first screen shows.
cd "$(dirname "$0")"
PORT=$(python3 -c 'import socket; s = socket.socket(); s.bind(("localhost", 0)); print(s.getsockname()[1])')
java stubs/server/StandInServer.java "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
STANDIN_URL="http://localhost:$PORT/" mvn -q test -Dtest=Launch
