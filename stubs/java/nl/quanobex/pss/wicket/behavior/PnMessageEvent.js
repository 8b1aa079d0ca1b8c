// Stand-in for the host platform's message event script: no other platform window sends messages here, so it has nothing to do.
