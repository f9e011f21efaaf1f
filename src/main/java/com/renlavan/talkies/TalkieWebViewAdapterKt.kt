package com.renlavan.talkies
